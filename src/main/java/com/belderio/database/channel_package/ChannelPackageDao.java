package com.belderio.database.channel_package;

import a.b.iptvplayerbase.Model.eai.ChannelsPackage;

import io.reactivex.Single;

import java.util.List;

public abstract class ChannelPackageDao {
    public abstract void addChannelsPackageData(List<ChannelsPackage> list);

    public abstract Single<List<ChannelsPackage>> getAllPackagesByBouquetId(String bouquetId);

    /**
     * Clears every package row and then inserts the list. Another reader can briefly see an empty
     * table.
     */
    public void insertAll(List<ChannelsPackage> channelsPackages) {
        deletePackageData();
        addChannelsPackageData(channelsPackages);
    }

    public abstract void deletePackageData();
}
