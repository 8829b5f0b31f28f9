/*
 * Holds a channel package as read from JSON: its name, id, adult marker and the bouquet it belongs
 * to, each exposed through a getter.
 */
package com.belderio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelsPackage {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Kept as a string, not a boolean, so callers must compare the text themselves.
     */
    @SerializedName("is_adult")
    @Expose
    private String isAdult;

    /**
     * Uses the same bouquet_id key as Bouquet's id.
     */
    @SerializedName("bouquet_id")
    @Expose
    private String bouquet_id;

    public ChannelsPackage(String name, String id, String isAdult, String bouquet_id) {
        this.name = name;
        this.id = id;
        this.isAdult = isAdult;
        this.bouquet_id = bouquet_id;
    }

    public String getBouquet_id() {
        return bouquet_id;
    }

    public String getId() {
        return id;
    }

    public String getIsAdult() {
        return isAdult;
    }

    public String getName() {
        return name;
    }
}
