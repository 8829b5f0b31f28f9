/*
 * Runs three channel queries from ChannelDao, by package, by name search and favourites, through
 * one shared load method. load subscribes on the io scheduler, observes on the main thread and
 * routes each result to its own LiveData through a query-specific consumer. All three share
 * ChannelErrorConsumer, so a failure leaves every LiveData as it was. Subscriptions collect in
 * compositeDisposable until onCleared disposes them.
 */
package com.belderio.database.channels;

import a.b.iptvplayerbase.Model.eai.Channel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Exposes the live channels as LiveData. Results are set on the main thread.
 */
public class ChannelViewModel extends ViewModel {
    public final MutableLiveData<List<Channel>> channelsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<Channel>> channelsSearchLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<Channel>> favouriteChannelsLiveData = new MutableLiveData<>();
    public final ChannelDataSource channelDataSource;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ChannelViewModel(ChannelDao channelDao) {
        channelDataSource = new ChannelDataSource(channelDao);
    }

    public void getChannelsByPackage(String packageId) {
        load(channelDataSource.mChannelDao.getChannelsByPackageId(packageId), new ChannelsConsumer(this));
    }

    /**
     * A null name matches no rows; an empty one matches every channel that has a name.
     */
    public void searchChannels(String name) {
        load(channelDataSource.mChannelDao.getChannelsBySearchName(name), new ChannelSearchConsumer(this));
    }

    public void getFavouriteChannels() {
        load(channelDataSource.mChannelDao.getAllFavouriteChannels(), new FavouriteChannelsConsumer(this));
    }

    /**
     * Room's Single does nothing until subscribe here; onSuccess alone decides which LiveData
     * receives the list.
     */
    private void load(Single<List<Channel>> query, Consumer<Object> onSuccess) {
        compositeDisposable.add(query
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, new ChannelErrorConsumer(this)));
    }

    @Override
    public void onCleared() {
        // Disposes queries still in flight, so no consumer sets a value on a cleared view model.
        compositeDisposable.clear();
    }
}
