/*
 * A single movie record that can be built three ways: by Gson from the annotated JSON keys, by the
 * full constructor with an explicit local id and favorite flag, or by converting the
 * iptvplayerbase movie type. It implements Serializable so the whole object can be passed as one
 * value. Apart from the getters, the only way to change a field is setLanguage.
 */
package com.belderio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Movie implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("genre")
    @Expose
    private String genre;

    @SerializedName("added")
    @Expose
    private String added;

    @SerializedName("rating")
    @Expose
    private String rating;

    @SerializedName("rating_5based")
    @Expose
    private String rating5based;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("stream_url")
    @Expose
    private String streamUrl;
    @SerializedName("stream_icon")
    @Expose
    private String streamIcon;
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("youtube_trailer")
    @Expose
    private String youtube_trailer;
    /**
     * These two fields carry no Gson annotations, unlike the keys above; the conversion
     * constructor leaves movie_id at 0 and sets favorite to false.
     */
    public int movie_id;
    public boolean favorite;

    /**
     * Assigns every field, including movie_id and favorite, which no JSON key here maps to.
     */
    public Movie(int movie_id, String id, String name, String language,
                 String genre, String added, String rating, String rating5based,
                 String description, String streamUrl, String streamIcon, String year,
                 String youtube_trailer, boolean favorite) {
        this.movie_id = movie_id;
        this.id = id;
        this.name = name;
        this.language = language;
        this.genre = genre;
        this.added = added;
        this.rating = rating;
        this.rating5based = rating5based;
        this.description = description;
        this.streamUrl = streamUrl;
        this.streamIcon = streamIcon;
        this.year = year;
        this.youtube_trailer = youtube_trailer;
        this.favorite = favorite;
    }

    public String getAdded() {
        return added;
    }

    public String getDescription() {
        return description;
    }

    public String getGenre() {
        return genre;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getRating() {
        return rating;
    }

    public String getRating5based() {
        return rating5based;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getYear() {
        return year;
    }

    public String getYoutube_trailer() {
        return youtube_trailer;
    }

    /**
     * Language is the only field with a setter; every other value is fixed once the object is
     * built.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Converts the base-library movie. id, added, rating and rating5based are turned into text
     * with toString, so a null in any of them throws a NullPointerException. The remaining strings
     * are copied unchanged, and movie_id keeps its default of 0.
     */
    public Movie(a.b.iptvplayerbase.Model.eai.Movie movieData) {
        this.id = movieData.getId().toString();
        this.name = movieData.getName();
        this.language = movieData.getLanguage();
        this.genre = movieData.getGenre();
        this.added = movieData.getAdded().toString();
        this.rating = movieData.getRating().toString();
        this.rating5based = movieData.getRating5based().toString();
        this.description = movieData.getDescription();
        this.streamUrl = movieData.getStreamUrl();
        this.streamIcon = movieData.getStreamIcon();
        this.year = movieData.getYear();
        this.youtube_trailer = movieData.getYoutubeTrailer();
        this.favorite = false;
    }
}
