/*
 * Gson-mapped package with its channels, name, id, is_adult flag and bouquet_id, the same JSON key
 * Bouquet uses for its id. channels starts null and has no getter, setter or constructor
 * parameter, so only Gson fills it.
 */
package a.b.iptvplayerbase.Model.eai;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelsPackage {

    @SerializedName("channels")
    @Expose
    private List<Channel> channels = null;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Kept as a string, so callers compare its text rather than test a boolean.
     */
    @SerializedName("is_adult")
    @Expose
    private String isAdult;
    /**
     * Stored as text like bouquetId in Bouquet, so the two are compared with String equality.
     */
    @SerializedName("bouquet_id")
    @Expose
    private String bouquet_id;

    public String getBouquet_id() {
        return bouquet_id;
    }

    public void setBouquet_id(String bouquet_id) {
        this.bouquet_id = bouquet_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsAdult() {
        return isAdult;
    }

    public void setIsAdult(String isAdult) {
        this.isAdult = isAdult;
    }

    public ChannelsPackage(String name, String id, String isAdult, String bouquet_id) {
        this.name = name;
        this.id = id;
        this.isAdult = isAdult;
        this.bouquet_id = bouquet_id;
    }

    public ChannelsPackage() {
    }
}
