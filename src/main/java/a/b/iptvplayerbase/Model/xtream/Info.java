/*
 * Gson model of a VOD info reply. Details sit in the nested info object (MovieInfo) and stream
 * details in movie_data (MovieData), while a flat set of top-level fields repeats many of the same
 * keys. Only getInfo exposes anything, so callers read details through MovieInfo.
 */
package a.b.iptvplayerbase.Model.xtream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Info implements Serializable
{
    @SerializedName("info")
    @Expose
    private MovieInfo info;
    @SerializedName("movie_data")
    @Expose
    private MovieData movieData;
    /**
     * An array here, while MovieInfo holds backdrop_path as an ArrayList.
     */
    @SerializedName("backdrop_path")
    @Expose
    private String[] backdropPath;
    @SerializedName("youtube_trailer")
    @Expose
    private String youtubeTrailer;
    @SerializedName("genre")
    @Expose
    private String genre;
    @SerializedName("plot")
    @Expose
    private String plot;
    @SerializedName("cast")
    @Expose
    private String cast;
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("director")
    @Expose
    private String director;
    /**
     * The key is spelled releaseDate here, while MovieInfo maps releasedate.
     */
    @SerializedName("releaseDate")
    @Expose
    private String releaseDate;
    @SerializedName("last_modified")
    @Expose
    private String lastModified;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("episode_run_time")
    @Expose
    private String episodeRunTime;
    /**
     * A primitive double, so a missing rating_5based reads as 0.0.
     */
    @SerializedName("rating_5based")
    @Expose
    private double rating5based;

    /**
     * Null when the reply has no info object.
     */
    public MovieInfo getInfo()
    {
        return info;
    }
}
