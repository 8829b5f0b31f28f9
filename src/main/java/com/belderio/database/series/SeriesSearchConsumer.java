/*
 * RxJava consumer that casts each emitted item to a List and stores it in the view model's
 * seriesSearchLiveData with setValue; a non-List item throws ClassCastException.
 */
package com.belderio.database.series;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SeriesSearchConsumer implements Consumer {
    public final SeriesViewModel viewModel;

    public SeriesSearchConsumer(SeriesViewModel seriesViewModel) {
        this.viewModel = seriesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.seriesSearchLiveData.setValue((List) obj);
    }
}
