/*
 * Serializable EPG entry whose title, lang, start, end, description and channel_id are mapped by
 * Gson through their SerializedName keys. Every mapped field starts non-null: the strings are
 * empty and both dates are one millisecond past the epoch. A missing JSON key or the no-arg
 * constructor therefore leaves these placeholders instead of null.
 */
package a.b.iptvplayerbase.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class EpgDb implements Serializable {

    @SerializedName("title")
    @Expose
    private String title = "";

    @SerializedName("lang")
    @Expose
    private String lang = "";

    @SerializedName("start")
    @Expose
    private Date start = new Date(1);

    @SerializedName("end")
    @Expose
    private Date end = new Date(1);

    @SerializedName("description")
    @Expose
    private String description = "";

    @SerializedName("channel_id")
    @Expose
    private String channelId = "";

    /**
     * id and epgId carry no Gson annotations and neither constructor sets them, so id stays 0 and
     * epgId stays empty until assigned.
     */
    public int id;
    public String epgId = "";

    public EpgDb() {
    }

    /**
     * lang keeps its empty default here, and null arguments replace the non-null defaults.
     */
    public EpgDb(String title, Date start, Date end, String description, String channelId) {
        this.title = title;
        this.start = start;
        this.end = end;
        this.description = description;
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDescription() {
        return description;
    }

    public Date getEnd() {
        return end;
    }

    public String getLang() {
        return lang;
    }

    public Date getStart() {
        return start;
    }

    public String getTitle() {
        return title;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
