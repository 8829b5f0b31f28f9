/*
 * Gson model for the live section: lists of bouquets, channels and packages, read from the keys of
 * those names into types from the iptvplayerbase library. Only getters are present, and each
 * returns the list held by the object, or null when its key was absent.
 */
package com.belderio.model;

import a.b.iptvplayerbase.Model.eai.Bouquet;
import a.b.iptvplayerbase.Model.eai.Channel;
import a.b.iptvplayerbase.Model.eai.ChannelsPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Live {

    /**
     * Each list is filled only by deserialization, because the class has no constructor or setter
     * that sets it.
     */
    @SerializedName("bouquets")
    @Expose
    private List<Bouquet> bouquets;
    @SerializedName("channels")
    @Expose
    private List<Channel> channels;
    @SerializedName("packages")
    @Expose
    private List<ChannelsPackage> packages;

    public List<Bouquet> getBouquets() {
        return bouquets;
    }

    public List<Channel> getChannels() {
        return channels;
    }


    public List<ChannelsPackage> getPackages() {
        return packages;
    }

}
