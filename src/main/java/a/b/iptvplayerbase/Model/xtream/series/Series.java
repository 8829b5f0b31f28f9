/*
 * Gson model of one series entry, with its fields filled from the JSON keys named in the
 * annotations; primitive fields stay 0 when their keys are absent. Each getter returns its field
 * as parsed, except two. getCover rewrites the cover string, and getLastModifiedAsDate turns the
 * seconds string into a Date. toStream copies the name, id, rewritten cover, category and release
 * date into a Stream tagged "series", so cover must be set before it is called.
 */
package a.b.iptvplayerbase.Model.xtream.series;

import a.b.iptvplayerbase.Model.xtream.Stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class Series implements Serializable {

    @Expose
    @SerializedName("cover")
    private String cover;

    @Expose
    @SerializedName("plot")
    private String plot;

    @Expose
    @SerializedName("cast")
    private String cast;

    @Expose
    @SerializedName("director")
    private String director;

    @Expose
    @SerializedName("genre")
    private String genre;

    @Expose
    @SerializedName("releaseDate")
    private String releaseDate;

    @Expose
    @SerializedName("last_modified")
    private String lastModified;

    @Expose
    @SerializedName("rating")
    private String rating;

    /**
     * A double rather than a String, so Gson parses it as a number, and it stays 0.0 when the key
     * is missing.
     */
    @Expose
    @SerializedName("rating_5based")
    private double rating5based;

    @Expose
    @SerializedName("backdrop_path")
    private ArrayList<String> backdropPath;

    @Expose
    @SerializedName("youtube_trailer")
    private String youtubeTrailer;

    @Expose
    @SerializedName("episode_run_time")
    private String episodeRunTime;

    @Expose
    @SerializedName("category_id")
    private String categoryId;

    @Expose
    @SerializedName("num")
    private int num;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("series_id")
    private int seriesId;

    /**
     * Returns the parsed list object itself, so changes made by a caller are visible to every
     * later reader of this Series.
     */
    public ArrayList<String> getBackdropPath() {
        return backdropPath;
    }

    public String getCast() {
        return cast;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCover() {
        // String.replace swaps every occurrence of "small", not just the first, so
        // ".../small/a.jpg" becomes ".../big/a.jpg", and a name containing "small" elsewhere is
        // changed too. cover must be non-null, or this throws NullPointerException.
        return cover.replace("small", "big");
    }

    public String getDirector() {
        return director;
    }

    public String getEpisodeRunTime() {
        return episodeRunTime;
    }

    public String getGenre() {
        return genre;
    }

    public String getLastModified() {
        return lastModified;
    }

    /**
     * lastModified must be a decimal long, or parsing throws. It is read as seconds since the
     * epoch, as the server sends it, so "1000" gives 1000 seconds past the epoch.
     */
    public Date getLastModifiedAsDate() {
        // Multiplying by 1000 turns seconds into the milliseconds that Date expects: "1000"
        // becomes 1000000 ms.
        return new Date(Long.parseLong(lastModified) * 1000);
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPlot() {
        return plot;
    }

    public String getRating() {
        return rating;
    }

    public double getRating5based() {
        return rating5based;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public Stream toStream() {
        // Uses getCover rather than the raw field, so the Stream gets the "big" image, and a
        // missing cover throws here.
        return new Stream(name, seriesId, getCover(), categoryId, "series", releaseDate);
    }
}
