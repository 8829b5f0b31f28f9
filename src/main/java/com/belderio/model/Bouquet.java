/*
 * Holds one bouquet record whose fields Gson maps to and from the JSON keys named in each
 * @SerializedName. The constructor fills every field for objects built in code, and the getters
 * read them back.
 */
package com.belderio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bouquet {
    @SerializedName("bouquet_id")
    @Expose
    private String bouquetId;

    @SerializedName("bouquet_name")
    @Expose
    private String bouquetName;

    @SerializedName("bouquet_order")
    @Expose
    private int bouquetOrder;

    /**
     * Kept as the raw string from JSON; no date parsing happens here, so any format check is left
     * to callers.
     */
    @SerializedName("bouquet_expires")
    @Expose
    private String bouquetExpires;

    public Bouquet(String bouquetId, String bouquetName, int bouquetOrder, String bouquetExpires) {
        this.bouquetId = bouquetId;
        this.bouquetName = bouquetName;
        this.bouquetOrder = bouquetOrder;
        this.bouquetExpires = bouquetExpires;
    }

    public String getBouquetExpires() {
        return bouquetExpires;
    }

    public String getBouquetId() {
        return bouquetId;
    }

    public String getBouquetName() {
        return bouquetName;
    }

    public int getBouquetOrder() {
        return bouquetOrder;
    }

    /**
     * The only setter, so the display order is the one value that can change after construction or
     * deserialization.
     */
    public void setBouquetOrder(int bouquetOrder) {
        this.bouquetOrder = bouquetOrder;
    }
}
