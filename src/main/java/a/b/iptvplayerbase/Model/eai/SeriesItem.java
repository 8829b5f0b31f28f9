/*
 * Serializable series entry filled by Gson and read through getters only. Unlike Movie, its rating
 * and added values arrive as Integer.
 */
package a.b.iptvplayerbase.Model.eai;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SeriesItem implements Serializable
{

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns an Integer that is null when the key is absent, so unboxing needs a null check.
     */
    public Integer getRating() {
        return rating;
    }

    public String getLanguage() {
        return language;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getAdded() {
        return added;
    }

    public String getGenre() {
        return genre;
    }

    public String getDescription() {
        return description;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    @SerializedName("rating")
    @Expose
    private Integer rating;

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("added")
    @Expose
    private Integer added;

    @SerializedName("genre")
    @Expose
    private String genre;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("youtube_trailer")
    @Expose
    private String youtubeTrailer;

    /**
     * The elements are typed as Object, so Gson builds generic maps, lists, strings or numbers for
     * them; with no getter, seasons is not readable outside this class.
     */
    @SerializedName("seasons")
    @Expose
    private List<Object> seasons = new ArrayList<>();
}
