/*
 * Gson fills this with one season's number and cover image. When a key is absent, seasonNumber
 * stays 0 and cover stays null.
 */
package a.b.iptvplayerbase.Model.xtream.seriesInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One season of a series-info response. */
public class SeasonsItem implements Serializable {
    @Expose
    @SerializedName("season_number")
    private int seasonNumber;
    @Expose
    @SerializedName("cover")
    private String cover;

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public String getCover() {
        return cover;
    }
}
