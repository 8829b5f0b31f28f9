/*
 * Gson-mapped bouquet holding its packages, id, name, order and expiry text, with getters and
 * setters for everything except packages.
 */
package a.b.iptvplayerbase.Model.eai;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bouquet {

    /**
     * Starts null and has no accessor or constructor parameter, so only Gson fills it.
     */
    @SerializedName("packages")
    @Expose
    private List<ChannelsPackage> packages = null;
    @SerializedName("bouquet_id")
    @Expose
    private String bouquetId;
    @SerializedName("bouquet_name")
    @Expose
    private String bouquetName;
    /**
     * An int, so a missing bouquet_order key leaves 0.
     */
    @SerializedName("bouquet_order")
    @Expose
    private int bouquetOrder;
    /**
     * Kept as the raw JSON string; nothing here parses it as a date.
     */
    @SerializedName("bouquet_expires")
    @Expose
    private String bouquetExpires;

    public String getBouquetExpires() {
        return bouquetExpires;
    }

    public void setBouquetExpires(String bouquetExpires) {
        this.bouquetExpires = bouquetExpires;
    }

    public String getBouquetId() {
        return bouquetId;
    }

    public void setBouquetId(String bouquetId) {
        this.bouquetId = bouquetId;
    }

    public String getBouquetName() {
        return bouquetName;
    }

    public void setBouquetName(String bouquetName) {
        this.bouquetName = bouquetName;
    }

    public int getBouquetOrder() {
        return bouquetOrder;
    }

    public void setBouquetOrder(int bouquetOrder) {
        this.bouquetOrder = bouquetOrder;
    }

    /**
     * The expires argument fills bouquetExpires, and packages stays null.
     */
    public Bouquet(String bouquetId, String bouquetName, int bouquetOrder, String expires) {
        this.bouquetId = bouquetId;
        this.bouquetName = bouquetName;
        this.bouquetOrder = bouquetOrder;
        this.bouquetExpires = expires;
    }

    public Bouquet() {
    }
}
