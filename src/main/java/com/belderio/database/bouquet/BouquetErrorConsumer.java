/*
 * Error callback for RxJava streams tied to a BouquetViewModel: it casts the emitted object to
 * Throwable, requires the view model to be non-null, and reads the error message.
 */
package com.belderio.database.bouquet;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class BouquetErrorConsumer implements Consumer {
    public final BouquetViewModel viewModel;

    public BouquetErrorConsumer(BouquetViewModel bouquetViewModel) {
        this.viewModel = bouquetViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Objects.requireNonNull(viewModel);
        throwable.getMessage();
    }
}
