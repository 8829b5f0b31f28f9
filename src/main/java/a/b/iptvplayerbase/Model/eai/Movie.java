/*
 * Serializable movie entry with only getters and the implicit no-arg constructor. Nothing in the
 * class assigns its fields, so deserialization fills them, and a field stays null when its key is
 * absent.
 */
package a.b.iptvplayerbase.Model.eai;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Movie implements Serializable {

    /**
     * Integer rather than int, so a missing id yields null, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * rating, year and the other numeric-looking values are held as strings, so any arithmetic
     * needs parsing by the caller.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("genre")
    @Expose
    private String genre;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("stream_url")
    @Expose
    private String streamUrl;
    @SerializedName("stream_icon")
    @Expose
    private String streamIcon;
    @SerializedName("rating_5based")
    @Expose
    private String rating5based;
    /**
     * The added value is kept as text, unlike SeriesItem, where added is an Integer.
     */
    @SerializedName("added")
    @Expose
    private String added;
    @SerializedName("youtube_trailer")
    @Expose
    private String youtubeTrailer;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRating() {
        return rating;
    }

    public String getGenre() {
        return genre;
    }

    public String getLanguage() {
        return language;
    }

    public String getYear() {
        return year;
    }

    public String getDescription() {
        return description;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public String getRating5based() {
        return rating5based;
    }

    public String getAdded() {
        return added;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }


}
