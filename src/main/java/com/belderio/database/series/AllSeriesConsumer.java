/*
 * Callback for an RxJava stream: each emitted value is cast to a List and passed to the view
 * model's allSeriesLiveData through setValue.
 */
package com.belderio.database.series;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AllSeriesConsumer implements Consumer {
    public final SeriesViewModel viewModel;

    public AllSeriesConsumer(SeriesViewModel seriesViewModel) {
        this.viewModel = seriesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.allSeriesLiveData.setValue((List) obj);
    }
}
