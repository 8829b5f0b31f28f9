/*
 * Gson wrapper for the movies section that holds the list of Movie under the key movies. The list
 * starts null and stays null if the key is absent.
 */
package com.belderio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Movies {

    @SerializedName("movies")
    @Expose
    private List<Movie> movies = null;

    public List<Movie> getMovies() {
        return movies;
    }

}
