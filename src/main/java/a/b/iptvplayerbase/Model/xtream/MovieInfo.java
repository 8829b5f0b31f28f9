/*
 * Gson model of the movie details inside a VOD info reply, read through getters for description,
 * plot, genre, duration, release date, image, trailer and backdrops. The ids, director, cast,
 * rating and duration in seconds are parsed but have no getter.
 */
package a.b.iptvplayerbase.Model.xtream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The movie's details: the "info" object of a get_vod_info answer (Info).
 * backdropPath starts empty, so getBackdropPath is non-null unless the JSON gives an explicit
 * null.
 */
public class MovieInfo implements Serializable
{
    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;
    @SerializedName("releasedate")
    @Expose
    private String releasedate;
    @SerializedName("youtube_trailer")
    @Expose
    private String youtubeTrailer;
    @SerializedName("director")
    @Expose
    private String director;
    @SerializedName("cast")
    @Expose
    private String cast;
    /**
     * The JSON key description is stored in descripion and read by getDescripion, while plot is a
     * separate key.
     */
    @SerializedName("description")
    @Expose
    private String descripion;
    @SerializedName("plot")
    @Expose
    private String plot;
    @SerializedName("genre")
    @Expose
    private String genre;
    @SerializedName("movie_image")
    @Expose
    private String movieImage;
    @SerializedName("backdrop_path")
    @Expose
    private ArrayList<String> backdropPath = new ArrayList<>();
    /**
     * durationSecs is numeric and null when absent, while duration keeps the server's text.
     */
    @SerializedName("duration_secs")
    @Expose
    private Integer durationSecs;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("imdb_id")
    @Expose
    private String imdbId;

    /**
     * Returns the held list itself, so changes a caller makes to it show up on this object.
     */
    public ArrayList<String> getBackdropPath()
    {
        return backdropPath;
    }

    public String getDescripion()
    {
        return descripion;
    }

    public String getDuration()
    {
        return duration;
    }

    public String getGenre()
    {
        return genre;
    }

    public String getMovieImage()
    {
        return movieImage;
    }

    public String getPlot()
    {
        return plot;
    }

    public String getReleasedate()
    {
        return releasedate;
    }

    public String getYoutubeTrailer()
    {
        return youtubeTrailer;
    }
}
