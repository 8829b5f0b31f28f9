/*
 * Gson wrapper for the series section that holds the list of Series under the key series. The list
 * starts null and stays null when the key is missing.
 */
package com.belderio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesResponse {
    @SerializedName("series")
    @Expose
    private List<Series> series = null;

    public List<Series> getSeries() {
        return series;
    }
}
