/*
 * Queries the packages of one bouquet from ChannelPackageDao on an io thread and delivers them on
 * the main thread. ChannelPackagesConsumer stores a successful list in channelsPackageLiveData.
 * ChannelPackageErrorConsumer drops a failure and keeps the previous list. Subscriptions collect
 * in compositeDisposable until onCleared disposes them.
 */
package com.belderio.database.channel_package;

import a.b.iptvplayerbase.Model.eai.ChannelsPackage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Exposes the packages of a bouquet as LiveData.
 */
public class ChannelPackageViewModel extends ViewModel {
    public final MutableLiveData<List<ChannelsPackage>> channelsPackageLiveData = new MutableLiveData<>();
    public final ChannelPackageDao channelPackageDao;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ChannelPackageViewModel(ChannelPackageDao channelPackageDao) {
        this.channelPackageDao = channelPackageDao;
    }

    /**
     * bouquetId goes unchanged to the DAO. Calls do not cancel each other, so if two overlap, the
     * one that finishes last sets the list.
     */
    public void getPackagesByBouquetId(String bouquetId) {
        // The consumer calls setValue, so it runs on the main thread.
        compositeDisposable.add(channelPackageDao.getAllPackagesByBouquetId(bouquetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChannelPackagesConsumer(this), new ChannelPackageErrorConsumer(this)));
    }

    @Override
    public void onCleared() {
        // Disposes any query still running, so no consumer writes to a cleared view model.
        compositeDisposable.clear();
    }
}
