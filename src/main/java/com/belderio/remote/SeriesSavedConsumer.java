/*
 * Finishes a series download by marking favorites through SeriesFavoriteConsumer, which receives
 * each series with its index. It then stores the list, sets UpdateContentXc.loadedSeries so later
 * SeriesDownloadRunnable runs complete without fetching, and completes the emitter.
 */
package com.belderio.remote;

import com.annimon.stream.Stream;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.series.SeriesDao;
import com.belderio.model.SeriesResponse;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

public final class SeriesSavedConsumer implements Consumer {
    public final FavoriteDao favoriteDao;
    public final SeriesDao seriesDao;
    public final CompletableEmitter emitter;

    public SeriesSavedConsumer(FavoriteDao favoriteDao, SeriesDao seriesDao, CompletableEmitter completableEmitter) {
        this.favoriteDao = favoriteDao;
        this.seriesDao = seriesDao;
        this.emitter = completableEmitter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        FavoriteDao favoriteDao = this.favoriteDao;
        SeriesDao seriesDao = this.seriesDao;
        CompletableEmitter completableEmitter = this.emitter;
        SeriesResponse seriesResponse = (SeriesResponse) value;
        Stream.of(seriesResponse.getSeries()).forEachIndexed(new SeriesFavoriteConsumer(seriesResponse, favoriteDao));
        seriesDao.insertOrUpdate(seriesResponse.getSeries(), true);
        // The flag is set only after the insert returns, so a write that throws leaves it clear
        // and a later run downloads again.
        UpdateContentXc.loadedSeries = true;
        completableEmitter.onComplete();
    }
}
