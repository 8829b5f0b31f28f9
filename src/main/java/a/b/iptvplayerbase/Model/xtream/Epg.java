/*
 * Gson model for an EPG reply: a list of EpgListing entries under epg_listings. The list starts
 * empty, so a reply without that key gives an empty list rather than null.
 */
package a.b.iptvplayerbase.Model.xtream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Epg implements Serializable
{
    @SerializedName( "epg_listings" )
    @Expose
    private List<EpgListing> epgListings = new ArrayList<>();

    public List<EpgListing> getEpgListings()
    {
        return epgListings;
    }
}
