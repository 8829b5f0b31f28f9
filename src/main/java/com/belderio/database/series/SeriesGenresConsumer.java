/*
 * RxJava consumer that casts each emitted item to a List and hands it to the view model's
 * seriesGenresList through postValue; a non-List item throws ClassCastException.
 */
package com.belderio.database.series;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SeriesGenresConsumer implements Consumer {
    public final SeriesViewModel viewModel;

    public SeriesGenresConsumer(SeriesViewModel seriesViewModel) {
        this.viewModel = seriesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.seriesGenresList.postValue((List) obj);
    }
}
