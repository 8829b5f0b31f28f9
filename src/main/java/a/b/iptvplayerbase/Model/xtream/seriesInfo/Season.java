/*
 * Gson model of a series-info response: the seasons list, an Info for the whole series, and an
 * Episodes object holding the episodes keyed by season.
 */
package a.b.iptvplayerbase.Model.xtream.seriesInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Season implements Serializable {

    @Expose
    @SerializedName("seasons")
    private List<SeasonsItem> seasons;

    @Expose
    @SerializedName("info")
    private Info info;

    /**
     * Null when the response has no "episodes" key, so check before calling
     * obterEpisodesDisponiveis.
     */
    @Expose
    @SerializedName("episodes")
    private Episodes episodes;

    public Episodes getEpisodes() {
        return episodes;
    }

    public Info getInfo() {
        return info;
    }

    public List<SeasonsItem> getSeasons() {
        return seasons;
    }
}
