/*
 * Error callback for an RxJava stream: it casts the incoming object to Throwable and requires the
 * view model reference to be non-null, throwing NullPointerException when it is null.
 */
package com.belderio.database.series;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class SeriesErrorConsumer implements Consumer {
    public final SeriesViewModel viewModel;

    public SeriesErrorConsumer(SeriesViewModel seriesViewModel) {
        this.viewModel = seriesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Objects.requireNonNull(this.viewModel);
        error.getMessage();
    }
}
