/*
 * Gson model for a top-level response with live, movies and series sections, each read from the
 * JSON key of the same name. It has only getters, so a key missing from the JSON leaves its getter
 * returning null.
 */
package com.belderio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllData {
    @SerializedName("live")
    @Expose
    private Live live;
    @SerializedName("movies")
    @Expose
    private Movies movies;
    @SerializedName("series")
    @Expose
    private SeriesResponse series;

    public Live getLive() {
        return live;
    }

    public Movies getMovies() {
        return movies;
    }

    public SeriesResponse getSeries() {
        return series;
    }
}
