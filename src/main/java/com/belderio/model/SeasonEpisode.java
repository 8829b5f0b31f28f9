/*
 * Holds one episode as Gson reads it: episode_num, title, url and image map onto the four fields.
 * Implementing Serializable lets the object be placed in a Bundle or Intent extra.
 */
package com.belderio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One episode of a season, playable by its URL. */
public class SeasonEpisode implements Serializable {
    @Expose
    @SerializedName("episode_num")
    private String episodeNum;
    /**
     * The JSON key "title" is stored in name, which getName returns.
     */
    @Expose
    @SerializedName("title")
    private String name;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("image")
    private String image;

    /**
     * The argument order is episodeNum, url, name, image, which differs from the field order.
     * Swapping url and name would silently store the title as the URL.
     */
    public SeasonEpisode(String episodeNum, String url, String name, String image) {
        this.episodeNum = episodeNum;
        this.name = name;
        this.url = url;
        this.image = image;
    }

    public String getEpisodeNum() {
        return episodeNum;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }
}
