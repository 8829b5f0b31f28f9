/*
 * A series record with its seasons. It can be built by Gson from JSON, by the full constructor,
 * from the base library's SeriesItem, or read back from a Parcel. writeToParcel and the Parcel
 * constructor handle the same fields in the same order, which lets CREATOR rebuild an equal object
 * when it is passed through a Parcel. The no-argument constructor and the setters allow the object
 * to be filled field by field.
 */
package com.belderio.model;

import a.b.iptvplayerbase.Model.eai.SeriesItem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Series implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("genre_id")
    @Expose
    private String genreId;

    @SerializedName("added")
    @Expose
    private String added;

    @SerializedName("rating")
    @Expose
    private String rating;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("icon")
    @Expose
    private String icon;
    /**
     * Starts null for Gson; the SeriesItem and Parcel constructors replace it with a fresh list
     * instead.
     */
    @SerializedName("seasons")
    @Expose
    private List<Seasons> seasons = null;

    @SerializedName("youtube_trailer")
    @Expose
    private String youtube_trailer;
    /**
     * Not mapped to a JSON key; both fields are set only by the full constructor and by Parcel
     * reading here.
     */
    public int series_id;
    public boolean favorite;

    public Series(int series_id, String id, String name, String language,
                  String genreId, String added, String rating, String description,
                  String icon, List<Seasons> seasons, String youtube_trailer, boolean favorite) {
        this.series_id = series_id;
        this.id = id;
        this.name = name;
        this.language = language;
        this.genreId = genreId;
        this.added = added;
        this.rating = rating;
        this.description = description;
        this.icon = icon;
        this.seasons = seasons;
        this.youtube_trailer = youtube_trailer;
        this.favorite = favorite;
    }

    /**
     * toString on id, added and rating throws if any of them is null. seasons starts empty rather
     * than being copied from the source, and series_id and favorite keep their defaults of 0 and
     * false.
     */
    public Series(SeriesItem series) {
        this.id = series.getId().toString();
        this.name = series.getName();
        this.language = series.getLanguage();
        // The source's genre value goes into genreId.
        this.genreId = series.getGenre();
        this.added = series.getAdded().toString();
        this.rating = series.getRating().toString();
        this.description = series.getDescription();
        this.icon = series.getIcon();
        this.seasons = new ArrayList<>();
        this.youtube_trailer = series.getYoutubeTrailer();
    }

    public String getAdded() {
        return added;
    }

    public String getDescription() {
        return description;
    }

    public String getGenreId() {
        return genreId;
    }

    public String getIcon() {
        return icon;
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

    public List<Seasons> getSeasons() {
        return seasons;
    }

    public String getYoutube_trailer() {
        return youtube_trailer;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setSeasons(List<Seasons> seasons) {
        this.seasons = seasons;
    }

    public void setYoutube_trailer(String youtube_trailer) {
        this.youtube_trailer = youtube_trailer;
    }

    /**
     * Leaves every field at its default: null references, 0 for series_id and false for favorite.
     */
    public Series() {
    }

    /**
     * Parcel reading looks up this CREATOR; createFromParcel delegates to the Parcel constructor
     * and newArray only sizes an array.
     */
    public static final Creator<Series> CREATOR = new Creator() {

        @Override
        public Series createFromParcel(Parcel in) {
            return new Series(in);
        }

        @Override
        public Series[] newArray(int size) {
            return new Series[size];
        }
    };

    /**
     * Reads must follow writeToParcel exactly: one int, eight strings, the seasons list, the
     * favorite byte, then the trailer. Moving one field in only one of the two methods shifts
     * every later read.
     */
    public Series(Parcel in) {
        this.series_id = in.readInt();
        this.id = in.readString();
        this.name = in.readString();
        this.language = in.readString();
        this.genreId = in.readString();
        this.added = in.readString();
        this.rating = in.readString();
        this.description = in.readString();
        this.icon = in.readString();
        this.seasons = new ArrayList<>();
        // readList appends into the fresh list and uses the Seasons class loader to rebuild its
        // elements.
        in.readList(this.seasons, Seasons.class.getClassLoader());
        // Any nonzero byte is read as true, which matches the 1 or 0 that is written.
        this.favorite = in.readByte() != 0;
        this.youtube_trailer = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0, so the parcel is reported as carrying no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(series_id);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(language);
        dest.writeString(genreId);
        dest.writeString(added);
        dest.writeString(rating);
        dest.writeString(description);
        dest.writeString(icon);
        dest.writeList(seasons);
        // The boolean is stored as one byte, 1 or 0, because the constructor reads it back with
        // readByte.
        dest.writeByte(favorite ? (byte) 1 : 0);
        dest.writeString(youtube_trailer);
    }
}
