/*
 * Entry point of the series refresh. When loadedSeries is already set, it completes at once.
 * Otherwise it can delete stored series first, then requests the series list from the static
 * UpdateContentXc.api using the authentication parameters of the given PlayerIptv. A response goes
 * to SeriesSavedConsumer with the favorites and series DAOs. A failure goes to
 * SeriesRetryConsumer, which gets everything it needs to issue the request again.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;

import com.belderio.BeldeRioApp;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.series.SeriesDao;
import com.belderio.model.SeriesResponse;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Completable source for the series refresh. SeriesSavedConsumer and SeriesRetryConsumer receive
 * the emitter, which lets either one end the subscription.
 */
public final class SeriesUpdateCompletable implements CompletableOnSubscribe {

    public final SeriesDao seriesDao;
    public final PlayerIptv iptv;
    public final FavoriteDao favoriteDao;
    public final Context context;
    public final BeldeRioApp app;
    /**
     * When true, every stored series is deleted before the request. This flag is also passed on to
     * SeriesRetryConsumer.
     */
    public final boolean replaceAll;

    public SeriesUpdateCompletable(final boolean replaceAll,
                                   final SeriesDao seriesDao,
                                   final PlayerIptv iptv,
                                   final FavoriteDao favoriteDao,
                                   final Context context,
                                   final BeldeRioApp app) {
        this.replaceAll = replaceAll;
        this.seriesDao = seriesDao;
        this.iptv = iptv;
        this.favoriteDao = favoriteDao;
        this.context = context;
        this.app = app;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {

        // This class only reads the flag and never sets it.
        if (UpdateContentXc.loadedSeries) {
            emitter.onComplete();
        } else {
            // Runs on the subscribing thread before the request starts, so stored series are gone
            // even if the request then fails. SeriesRetryConsumer is given replaceAll as well.
            if (replaceAll)
                seriesDao.deleteAllSeries();

            // Building the Single sends nothing yet; the request starts only when subscribe is
            // called at the end of the chain.
            final Single<SeriesResponse> seriesObservable = UpdateContentXc.api
                    .getSeries(iptv.getAuthenticationEncryptedParams(false));
            // subscribe returns right away, because the request and both consumers run on the
            // computation scheduler.
            seriesObservable.observeOn(Schedulers.computation())
                    .subscribeOn(Schedulers.computation())
                    .doOnSuccess(new SeriesSavedConsumer(favoriteDao, seriesDao, emitter))
                    .doOnError(new SeriesRetryConsumer(
                            emitter,
                            context,
                            iptv,
                            favoriteDao,
                            seriesDao,
                            app,
                            replaceAll))
                    .subscribe();
        }
    }
}
