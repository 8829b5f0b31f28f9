/*
 * Holds one season as Gson reads it: season_number, cover and episodes become fields, and episodes
 * is a list of SeasonEpisode. The class is Serializable so it can be passed between screens.
 */
package com.belderio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** One season of a series: its number, cover and episodes. */
public class Seasons implements Serializable {
    @Expose
    @SerializedName("season_number")
    private String seasonNumber;
    @Expose
    @SerializedName("cover")
    private String cover;
    /**
     * Gson leaves this field null when the "episodes" key is missing, so callers must check before
     * iterating.
     */
    @Expose
    @SerializedName("episodes")
    private List<SeasonEpisode> episodes;

    /**
     * Keeps the given list by reference without copying it.
     */
    public Seasons(String seasonNumber, String cover, List<SeasonEpisode> episodes) {
        this.seasonNumber = seasonNumber;
        this.cover = cover;
        this.episodes = episodes;
    }

    /** The season number, for the season_s label. */
    public String getNumber() {
        return seasonNumber;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * object.
     */
    public List<SeasonEpisode> getEpisodes() {
        return episodes;
    }
}
