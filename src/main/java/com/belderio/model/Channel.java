/*
 * Describes one channel: playback URLs, display data, package and EPG links, and timeshift
 * settings. Gson fills the annotated fields from their JSON keys. The id, favorite and locked
 * fields carry no annotations, so they follow Gson's default naming, or are skipped when Gson only
 * handles fields marked @Expose.
 */
package com.belderio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Channel {

    public int id;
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

    /**
     * The constructor does not set this field, so it stays null unless JSON supplies drm_id or
     * setDrm_id is called.
     */
    @SerializedName("drm_id")
    @Expose
    private String drm_id;

    /**
     * Public flags with no annotations, so callers can toggle them directly after the channel is
     * built.
     */
    public boolean favorite;

    public boolean locked;

    @SerializedName("package_id")
    @Expose
    private String package_id;

    @SerializedName("epg_name")
    @Expose
    private String epg_name;

    /**
     * Number of days of timeshift; 0 means none, and that is also what an int holds when JSON
     * lacks the key.
     */
    @SerializedName("timeshift")
    @Expose
    private int timeshiftDays = 0;

    @SerializedName("timeshift_url")
    @Expose
    private String timeshiftUrl;

    public Channel(int id, String number, String name, String url, String icon, String streamer, boolean favorite, boolean locked, String packageId, String epgName, int timeshiftDays, String timeshiftUrl) {
        this.id = id;
        this.number = number;
        this.name = name;
        this.url = url;
        this.icon = icon;
        this.streamer = streamer;
        this.favorite = favorite;
        this.locked = locked;
        this.package_id = packageId;
        this.epg_name = epgName;
        this.timeshiftDays = timeshiftDays;
        this.timeshiftUrl = timeshiftUrl;
    }

    public String getDrm_id() {
        return drm_id;
    }

    public void setDrm_id(String drm_id) {
        this.drm_id = drm_id;
    }


    public String getEpg_name() {
        return epg_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getStreamer() {
        return streamer;
    }

    public int getTimeshiftDays() {
        return timeshiftDays;
    }

    public String getTimeshiftUrl() {
        return timeshiftUrl;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Only a strictly positive day count counts: timeshift 3 gives true, while 0 or a negative
     * value gives false, whatever timeshiftUrl holds.
     */
    public boolean hasTimeshift() {
        return timeshiftDays>0;
    }
}
