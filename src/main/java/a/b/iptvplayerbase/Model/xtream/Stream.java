/*
 * A playable item from the server's stream lists, live or otherwise, filled by Gson or built
 * through the constructors and setters. getStreamUrl joins the API URL and credentials from
 * PlayerIptv with streamType, streamId and containerExtension into a playback URL. getVodInfo asks
 * ApiManager for details by streamId. getCategoryName looks the categoryId up in a category list
 * the caller supplies.
 */
package a.b.iptvplayerbase.Model.xtream;

import a.b.iptvplayerbase.Data.ApiManager;
import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;

import com.annimon.stream.Optional;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Stream implements Serializable
{
    @SerializedName( "name" )
    @Expose
    private String name;

    @SerializedName( "stream_id" )
    @Expose
    private Integer streamId;

    @SerializedName( "stream_icon" )
    @Expose
    private String streamIcon;

    @SerializedName( "category_id" )
    @Expose
    private String categoryId;

    /**
     * A primitive int, so a missing num reads as 0; getNum boxes it into an Integer.
     */
    @SerializedName( "num" )
    @Expose
    private int num;

    @SerializedName( "stream_type" )
    @Expose
    private String streamType;

    @SerializedName( "rating_5based" )
    @Expose
    private float rating5based;

    @SerializedName( "rating" )
    @Expose
    private String rating;

    @SerializedName( "added" )
    @Expose
    private String added;

    /**
     * tv_archive and tv_archive_duration are primitive ints and read as 0 when absent.
     */
    @SerializedName( "tv_archive" )
    @Expose
    private int tvArchive;

    @SerializedName( "container_extension" )
    @Expose
    private String containerExtension;

    @SerializedName( "custom_sid" )
    @Expose
    private String customSid;

    @SerializedName( "direct_source" )
    @Expose
    private String directSource;

    @SerializedName( "tv_archive_duration" )
    @Expose
    private int tvArchiveDuration;

    @SerializedName( "epg_channel_id" )
    @Expose
    private String epgChannelId;

    public int id;

    /**
     * watchedTimes starts at 0 and isAdult at false for every new Stream, including those Gson
     * builds through the no-argument constructor.
     */
    public int watchedTimes = 0;
    public boolean isAdult = false;

    /**
     * Leaves added, containerExtension and the other server fields null and num at 0, so
     * getStreamUrl on such a stream uses m3u8 for non-live types.
     */
    public Stream( String name, Integer streamId, String streamIcon, String categoryId, String streamType )
    {
        this.name = name;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.categoryId = categoryId;
        this.streamType = streamType;
    }

    /**
     * Same as the five-argument constructor, plus releaseDate.
     */
    public Stream( String name, Integer streamId, String streamIcon, String categoryId, String streamType, String releaseDate )
    {
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.categoryId = categoryId;
        this.releaseDate = releaseDate;
    }
    /**
     * Gson calls this before filling fields, so the field initializers above apply to parsed
     * streams.
     */
    public Stream() {
    }

    /**
     * added is read as seconds since the epoch, as the server sends it, so "1500" gives 1500
     * seconds past the epoch. A null or non-numeric added throws NumberFormatException.
     */
    public Date getAddAsDate()
    {
        return new Date( Long.parseLong( added ) * 1000 );
    }

    public String getAdded()
    {
        return added;
    }

    public String getCategoryId()
    {
        return categoryId;
    }

    /**
     * Scans categories in order and returns the categoryName of the first entry whose categoryId
     * equals this one, or null when none matches; a null this.categoryId never matches. With
     * categories ("1","News") and ("2","Sport") and categoryId "2", it returns "Sport".
     */
    public String getCategoryName( List<Category> categories )
    {
        Optional<String> item = com.annimon.stream.Stream.of( categories )
                                               .filter( category -> category.categoryId.equals( this.categoryId ) )
                                               .map( category -> category.categoryName )
                                               .findFirst();

        return item.isPresent() ? item.get() : null;
    }

    public String getDirectSource()
    {
        return directSource;
    }

    public String getContainerExtension()
    {
        return containerExtension;
    }

    public String getCustomSid()
    {
        return customSid;
    }

    public String getEpgChannelId()
    {
        return epgChannelId;
    }

    public String getName()
    {
        return name;
    }

    public Integer getNum()
    {
        return num;
    }

    public String getRating()
    {
        return rating;
    }

    public float getRating5based()
    {
        return rating5based;
    }

    public String getStreamIcon()
    {
        return streamIcon == null ? null : streamIcon.replace( "small", "big" );
    }

    public Integer getStreamId()
    {
        return streamId;
    }

    public String getStreamType()
    {
        return streamType;
    }

    /**
     * Real credentials, with no placeholders.
     */
    public String getStreamUrl( final Context context )
    {
        return getStreamUrl( context, false );
    }

    // With mask set, the URL carries placeholders instead of the real credentials.
    public String getStreamUrl( Context context, boolean mask )
    {
        // The base URL comes from PlayerIptv for this context.
        String apiUrl = PlayerIptv.getApiUrl( context );

        if ( apiUrl.endsWith( "/" ) )
            apiUrl = apiUrl.substring( 0, apiUrl.length() - 1 );

        // streamType must be non-null. Live URLs always end in .m3u8. Other types use
        // containerExtension and fall back to m3u8 when it is null or blank, so "movie" with "mkv"
        // gives "base/movie/u/p/42.mkv". A null streamId prints as "null".
        return streamType.equals( "live" ) ? String.format( "%s/%s/%s/%s/%s." + "m3u8", apiUrl, "live",
                                                        mask ? "[username]" : PlayerIptv.getUsername( context ),
                                                        mask ? "[password]" : PlayerIptv.getPassword( context ),
                                                        streamId )

                : String.format( "%s/%s/%s/%s/%s.%s", apiUrl, this.streamType,
                                 mask ? "[username]" : PlayerIptv.getUsername( context ),
                                 mask ? "[password]" : PlayerIptv.getPassword( context ),
                                 this.streamId,
                                 containerExtension == null || containerExtension.isBlank()
                                         ? "m3u8"
                                         : this.containerExtension );
    }

    public Integer getTvArchive()
    {
        return tvArchive;
    }

    public int getTvArchiveDuration()
    {
        return tvArchiveDuration;
    }

    /**
     * Hands streamId to the shared ApiManager for this context and returns its Single as is.
     */
    public Single<Info> getVodInfo( final Context context )
    {
        return ApiManager.getInstance( context ).getVodInfo( streamId );
    }

    public void setDirectSource( String directSource )
    {
        this.directSource = directSource;
    }

    public void setAdded( String added )
    {
        this.added = added;
    }

    public void setCategoryId( String categoryId )
    {
        this.categoryId = categoryId;
    }

    public void setContainerExtension( String containerExtension )
    {
        this.containerExtension = containerExtension;
    }

    public void setCustomSid( String customSid )
    {
        this.customSid = customSid;
    }

    public void setEpgChannelId( String epgChannelId )
    {
        this.epgChannelId = epgChannelId;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public void setNum( int num )
    {
        this.num = num;
    }

    public void setRating( String rating )
    {
        this.rating = rating;
    }

    public void setRating5based( float rating5based )
    {
        this.rating5based = rating5based;
    }

    public void setStreamIcon( String streamIcon )
    {
        this.streamIcon = streamIcon;
    }

    public void setStreamId( Integer streamId )
    {
        this.streamId = streamId;
    }

    /**
     * getStreamUrl calls streamType.equals, so setting null here makes that call throw
     * NullPointerException.
     */
    public void setStreamType( String streamType )
    {
        this.streamType = streamType;
    }

    public void setTvArchive( int tvArchive )
    {
        this.tvArchive = tvArchive;
    }

    public void setTvArchiveDuration( int tvArchiveDuration )
    {
        this.tvArchiveDuration = tvArchiveDuration;
    }

    /**
     * No setter exists: it is set by the six-argument constructor or directly, and it carries no
     * Gson annotation.
     */
    public String releaseDate;

}
