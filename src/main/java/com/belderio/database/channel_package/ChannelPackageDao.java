package com.belderio.database.channel_package;

import a.b.iptvplayerbase.Model.eai.ChannelsPackage;

import io.reactivex.Single;

import java.util.List;

public abstract class ChannelPackageDao {
    public abstract void addChannelsPackageData(List<ChannelsPackage> list);

    public abstract Single<List<ChannelsPackage>> getAllPackagesByBouquetId(String bouquetId);

    /**
     * Replaces every stored package by the given list; ChannelPackageDao_Impl runs both steps in
     * one transaction.
     */
    public void insertAll(List<ChannelsPackage> channelsPackages) {
        deletePackageData();
        addChannelsPackageData(channelsPackages);
    }

    public abstract void deletePackageData();
}
