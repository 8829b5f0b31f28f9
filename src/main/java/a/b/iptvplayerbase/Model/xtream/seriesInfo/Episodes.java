/*
 * Gson model of the episodes object, whose keys are season numbers as strings "1" to "40", each
 * mapping to a list of Episode. Each key has its own field, because the JSON uses numeric keys
 * rather than an array. Gson ignores keys above "40" by default, so those seasons are lost.
 * obterEpisodePelaTemporada maps a zero-based index onto these fields, and
 * obterEpisodesDisponiveis walks that index over 0 to 39 to gather every season present into one
 * list.
 */
package a.b.iptvplayerbase.Model.xtream.seriesInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Episodes implements Serializable {

    /**
     * Each field stays null when its key is absent from the JSON, so a null here means no such
     * season was sent, not an empty one.
     */
    @SerializedName("1")
    @Expose
    private List<Episode> jsonMember1 = null;

    @SerializedName("2")
    @Expose
    private List<Episode> jsonMember2 = null;

    @SerializedName("3")
    @Expose
    private List<Episode> jsonMember3 = null;

    @SerializedName("4")
    @Expose
    private List<Episode> jsonMember4 = null;

    @SerializedName("5")
    @Expose
    private List<Episode> jsonMember5 = null;

    @SerializedName("6")
    @Expose
    private List<Episode> jsonMember6 = null;

    @SerializedName("7")
    @Expose
    private List<Episode> jsonMember7 = null;

    @SerializedName("8")
    @Expose
    private List<Episode> jsonMember8 = null;

    @SerializedName("9")
    @Expose
    private List<Episode> jsonMember9 = null;

    @SerializedName("10")
    @Expose
    private List<Episode> jsonMember10 = null;


    @SerializedName("11")
    @Expose
    private List<Episode> jsonMember11 = null;

    @SerializedName("12")
    @Expose
    private List<Episode> jsonMember12 = null;

    @SerializedName("13")
    @Expose
    private List<Episode> jsonMember13 = null;

    @SerializedName("14")
    @Expose
    private List<Episode> jsonMember14 = null;

    @SerializedName("15")
    @Expose
    private List<Episode> jsonMember15 = null;

    @SerializedName("16")
    @Expose
    private List<Episode> jsonMember16 = null;

    @SerializedName("17")
    @Expose
    private List<Episode> jsonMember17 = null;

    @SerializedName("18")
    @Expose
    private List<Episode> jsonMember18 = null;

    @SerializedName("19")
    @Expose
    private List<Episode> jsonMember19 = null;

    @SerializedName("20")
    @Expose
    private List<Episode> jsonMember20 = null;

    @SerializedName("21")
    @Expose
    private List<Episode> jsonMember21 = null;

    @SerializedName("22")
    @Expose
    private List<Episode> jsonMember22 = null;

    @SerializedName("23")
    @Expose
    private List<Episode> jsonMember23 = null;

    @SerializedName("24")
    @Expose
    private List<Episode> jsonMember24 = null;

    @SerializedName("25")
    @Expose
    private List<Episode> jsonMember25 = null;

    @SerializedName("26")
    @Expose
    private List<Episode> jsonMember26 = null;

    @SerializedName("27")
    @Expose
    private List<Episode> jsonMember27 = null;

    @SerializedName("28")
    @Expose
    private List<Episode> jsonMember28 = null;

    @SerializedName("29")
    @Expose
    private List<Episode> jsonMember29 = null;

    @SerializedName("30")
    @Expose
    private List<Episode> jsonMember30 = null;

    @SerializedName("31")
    @Expose
    private List<Episode> jsonMember31 = null;

    @SerializedName("32")
    @Expose
    private List<Episode> jsonMember32 = null;

    @SerializedName("33")
    @Expose
    private List<Episode> jsonMember33 = null;

    @SerializedName("34")
    @Expose
    private List<Episode> jsonMember34 = null;

    @SerializedName("35")
    @Expose
    private List<Episode> jsonMember35 = null;

    @SerializedName("36")
    @Expose
    private List<Episode> jsonMember36 = null;

    @SerializedName("37")
    @Expose
    private List<Episode> jsonMember37 = null;

    @SerializedName("38")
    @Expose
    private List<Episode> jsonMember38 = null;

    @SerializedName("39")
    @Expose
    private List<Episode> jsonMember39 = null;

    @SerializedName("40")
    @Expose
    private List<Episode> jsonMember40 = null;

    /**
     * The index is zero-based while the keys are one-based: 0 returns the list under key "1", and
     * 39 returns the list under key "40". Passing a season number taken from an Episode (for
     * example 2) therefore returns season "3". It returns null both for an index outside 0 to 39
     * and for a season whose key was missing, so callers must null-check.
     */
    public List<Episode> obterEpisodePelaTemporada(int season) {
        switch (season) {
            case 0:
                return jsonMember1;
            case 1:
                return jsonMember2;
            case 2:
                return jsonMember3;
            case 3:
                return jsonMember4;
            case 4:
                return jsonMember5;
            case 5:
                return jsonMember6;
            case 6:
                return jsonMember7;
            case 7:
                return jsonMember8;
            case 8:
                return jsonMember9;
            case 9:
                return jsonMember10;
            case 10:
                return jsonMember11;
            case 11:
                return jsonMember12;
            case 12:
                return jsonMember13;
            case 13:
                return jsonMember14;
            case 14:
                return jsonMember15;
            case 15:
                return jsonMember16;
            case 16:
                return jsonMember17;
            case 17:
                return jsonMember18;
            case 18:
                return jsonMember19;
            case 19:
                return jsonMember20;
            case 20:
                return jsonMember21;
            case 21:
                return jsonMember22;
            case 22:
                return jsonMember23;
            case 23:
                return jsonMember24;
            case 24:
                return jsonMember25;
            case 25:
                return jsonMember26;
            case 26:
                return jsonMember27;
            case 27:
                return jsonMember28;
            case 28:
                return jsonMember29;
            case 29:
                return jsonMember30;
            case 30:
                return jsonMember31;
            case 31:
                return jsonMember32;
            case 32:
                return jsonMember33;
            case 33:
                return jsonMember34;
            case 34:
                return jsonMember35;
            case 35:
                return jsonMember36;
            case 36:
                return jsonMember37;
            case 37:
                return jsonMember38;
            case 38:
                return jsonMember39;
            case 39:
                return jsonMember40;
            // Indices below 0 or above 39 have no field and fall here.
            default:
                return null;
        }
    }

    /**
     * Concatenates the seasons in key order "1" to "40", skipping absent ones. For example, keys
     * "1" with 3 episodes and "3" with 2 give a list of 5, season 1's episodes first. It returns a
     * new, empty list rather than null when no season is present, and it never modifies the
     * underlying lists.
     */
    public List<Episode> obterEpisodesDisponiveis() {
        List<Episode> episodes = new ArrayList<>();
        // The bound 40 must match the number of jsonMember fields and the switch cases. Adding a
        // season field without raising it would leave that season out.
        for (int i = 0; i < 40; i++) {
            // Each index is looked up twice, once for the null check and once for addAll; both
            // calls return the same field, so the result is unaffected.
            if (obterEpisodePelaTemporada(i) != null) {
                episodes.addAll(obterEpisodePelaTemporada(i));
            }
        }
        return episodes;
    }
}
