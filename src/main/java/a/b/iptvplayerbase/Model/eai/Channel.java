/*
 * Gson-mapped channel with identity, stream, icon, package, EPG and timeshift fields, plus
 * favorite, locked and id, which carry no Gson annotations. hasTimeshift derives availability from
 * the timeshift day count alone.
 */
package a.b.iptvplayerbase.Model.eai;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Channel {

    /**
     * favorite and locked have no SerializedName key and are set through the full constructor or
     * directly.
     */
    public boolean favorite;

    public boolean locked;

    public int id;
    /**
     * drm_id has no constructor parameter, so only Gson or setDrm_id sets it.
     */
    @SerializedName("drm_id")
    @Expose
    private String drm_id;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("streamer")
    @Expose
    private String streamer;
    @SerializedName("package_id")
    @Expose
    private String package_id;
    @SerializedName("epg_name")
    @Expose
    private String epg_name;
    /**
     * The JSON key timeshift holds a day count; its 0 default means a channel whose JSON lacks the
     * key reports no timeshift.
     */
    @SerializedName("timeshift")
    @Expose
    private int timeshiftDays = 0;
    /**
     * Stored apart from url; nothing here checks that it is set when timeshiftDays is positive.
     */
    @SerializedName("timeshift_url")
    @Expose
    private String timeshiftUrl;

    public String getDrm_id() {
        return drm_id;
    }

    public void setDrm_id(String drm_id) {
        this.drm_id = drm_id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getStreamer() {
        return streamer;
    }

    public void setStreamer(String streamer) {
        this.streamer = streamer;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getEpg_name() {
        return epg_name;
    }

    public void setEpg_name(String epg_name) {
        this.epg_name = epg_name;
    }

    public int getTimeshiftDays() {
        return timeshiftDays;
    }

    public void setTimeshiftDays(int timeshiftDays) {
        this.timeshiftDays = timeshiftDays;
    }

    public String getTimeshiftUrl() {
        return timeshiftUrl;
    }

    public void setTimeshiftUrl(String timeshiftUrl) {
        this.timeshiftUrl = timeshiftUrl;
    }

    /**
     * True only for a positive day count: 3 gives true, while 0 or a negative value gives false,
     * whatever timeshiftUrl holds.
     */
    public boolean hasTimeshift() {
        return timeshiftDays > 0;
    }

    /**
     * Sets every field except drm_id, which stays null.
     */
    public Channel(int id, String number, String name, String url, String icon, String streamer, boolean favorite, boolean locked, String package_id, String epg_name, int timeshiftDays, String timeshiftUrl) {
        this.id = id;
        this.number = number;
        this.name = name;
        this.url = url;
        this.icon = icon;
        this.streamer = streamer;
        this.favorite = favorite;
        this.locked = locked;
        this.package_id = package_id;
        this.epg_name = epg_name;
        this.timeshiftDays = timeshiftDays;
        this.timeshiftUrl = timeshiftUrl;
    }


    /**
     * Leaves strings null, flags false and timeshiftDays 0.
     */
    public Channel() {
    }
}
