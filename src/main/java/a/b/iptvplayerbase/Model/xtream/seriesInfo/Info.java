package a.b.iptvplayerbase.Model.xtream.seriesInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of an info object, used both for a whole series in Season and for one episode in
 * Episode. "releaseDate" and "releasedate" are separate keys and fill separate fields.
 * durationSecs, bitrate and rating5based stay 0 when their keys are absent.
 */
public class Info implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("plot")
    @Expose
    private String plot;
    @SerializedName("cast")
    @Expose
    private String cast;
    @SerializedName("director")
    @Expose
    private String director;
    @SerializedName("genre")
    @Expose
    private String genre;
    @SerializedName("releaseDate")
    @Expose
    private String releaseDate;
    @SerializedName("last_modified")
    @Expose
    private String lastModified;
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("rating_5based")
    @Expose
    private double rating5based;
    @SerializedName("backdrop_path")
    @Expose
    private List<String> backdropPath = null;
    @SerializedName("youtube_trailer")
    @Expose
    private String youtubeTrailer;
    @SerializedName("episode_run_time")
    @Expose
    private String episodeRunTime;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;
    @SerializedName("duration_secs")
    @Expose
    private int durationSecs;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("bitrate")
    @Expose
    private int bitrate;
    @SerializedName("movie_image")
    @Expose
    private String movieImage;
    @SerializedName("releasedate")
    @Expose
    private String releasedate;

    public List<String> getBackdropPath() {
        return backdropPath;
    }

    public String getCover() {
        return cover;
    }

    public String getDuration() {
        return duration;
    }

    public String getEpisodeRunTime() {
        return episodeRunTime;
    }

    public String getGenre() {
        return genre;
    }

    /**
     * This is the image that Episode.convertToStream passes to the episode's Stream.
     */
    public String getMovieImage() {
        return movieImage;
    }

    public String getName() {
        return name;
    }

    public String getPlot() {
        return plot;
    }

    public double getRating5based() {
        return rating5based;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }
}
