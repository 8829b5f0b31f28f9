/*
 * Serializable wrapper for the JSON series array. The list starts empty, so a missing key gives an
 * empty list, and getSeries returns that same list.
 */
package a.b.iptvplayerbase.Model.eai;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Series implements Serializable {

    @SerializedName("series")
    @Expose
    private List<SeriesItem> series = new ArrayList<>();

    public List<SeriesItem> getSeries() {
        return series;
    }


}
