/*
 * Loads the bouquets from BouquetDao on an io thread and hands them to BouquetsConsumer on the
 * main thread, which stores them in bouquetLiveData. A failure goes to BouquetErrorConsumer, which
 * leaves the last list in place. Each getBouquets call adds one more subscription to
 * compositeDisposable, and onCleared disposes them all at once.
 */
package com.belderio.database.bouquet;

import a.b.iptvplayerbase.Model.eai.Bouquet;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Exposes the live bouquets, in bouquet order, as LiveData.
 */
public class BouquetViewModel extends ViewModel {
    /**
     * Holds no value, so getValue returns null, until the first query succeeds.
     */
    public final MutableLiveData<List<Bouquet>> bouquetLiveData = new MutableLiveData<>();
    public final BouquetDao bouquetDao;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BouquetViewModel(BouquetDao bouquetDao) {
        this.bouquetDao = bouquetDao;
    }

    /**
     * Each call starts a fresh query, and a later result replaces the earlier list whole.
     */
    public void getBouquets() {
        // The consumer calls setValue, so it runs on the main thread.
        compositeDisposable.add(bouquetDao.getAllBouquets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BouquetsConsumer(this), new BouquetErrorConsumer(this)));
    }

    @Override
    public void onCleared() {
        // clear disposes every pending query but keeps the container usable, so nothing is
        // delivered to this view model once it is cleared.
        compositeDisposable.clear();
    }
}
