/*
 * Gson model of the movie_data object in a VOD info reply: the stream's id, name, category,
 * container extension and source fields. It has no accessors, so its values are only held as
 * parsed.
 */
package a.b.iptvplayerbase.Model.xtream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MovieData implements Serializable
{
    @SerializedName( "stream_id" )
    @Expose
    private Integer streamId;
    @SerializedName( "name" )
    @Expose
    private String name;
    @SerializedName( "added" )
    @Expose
    private String added;
    @SerializedName( "category_id" )
    @Expose
    private String categoryId;
    @SerializedName( "container_extension" )
    @Expose
    private String containerExtension;
    @SerializedName( "custom_sid" )
    @Expose
    private String customSid;
    @SerializedName( "direct_source" )
    @Expose
    private String directSource;

}
