/*
 * One programme entry of an EPG reply, filled by Gson. Title and description are stored as sent
 * and are decoded through AppUtils.decodeBase64 only when read. Start and end arrive as Date
 * values, while the start and stop timestamps stay as strings.
 */
package a.b.iptvplayerbase.Model.xtream;

import a.b.iptvplayerbase.AppUtils;


import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class EpgListing implements Serializable
{
    @SerializedName( "id" )
    @Expose
    private String id;

    @SerializedName( "epg_id" )
    @Expose
    private String epgId;

    @SerializedName( "title" )
    @Expose
    private String title;

    @SerializedName( "lang" )
    @Expose
    private String lang;

    /**
     * Gson turns the JSON value into a Date while parsing, so a value it cannot read makes the
     * parse of the reply fail.
     */
    @SerializedName( "start" )
    @Expose
    private Date start;

    @SerializedName( "end" )
    @Expose
    private Date end;

    @SerializedName( "description" )
    @Expose
    private String description;

    @SerializedName( "channel_id" )
    @Expose
    private String channelId;

    @SerializedName( "start_timestamp" )
    @Expose
    private String startTimestamp;

    @SerializedName( "stop_timestamp" )
    @Expose
    private String stopTimestamp;

    /**
     * Integer rather than int, so an absent now_playing or has_archive stays null.
     */
    @SerializedName( "now_playing" )
    @Expose
    private Integer nowPlaying;

    @SerializedName( "has_archive" )
    @Expose
    private Integer hasArchive;


    public String getChannelId()
    {
        return channelId;
    }

    public String getDescription()
    {
        // Decoded through AppUtils.decodeBase64 on every call. The field keeps the server's text
        // as received.
        return AppUtils.decodeBase64(description);
    }

    public Date getEnd()
    {
        return end;
    }

    public Date getStart()
    {
        return start;
    }

    /**
     * Same decoding as getDescription, applied to the title.
     */
    public String getTitle()
    {
        return AppUtils.decodeBase64(title);
    }
}
