/*
 * Error callback for favorite queries: it checks that the held view model is non-null and reads
 * the message, then returns.
 */
package com.belderio.database.favorite;

import io.reactivex.functions.Consumer;

import java.util.Objects;

// Error handler for favorite queries; the error is ignored.
public final class FavoriteErrorConsumer implements Consumer<Throwable> {

    public final FavoriteViewModel viewModel;

    public FavoriteErrorConsumer(FavoriteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void accept(Throwable it) {
        Objects.requireNonNull(viewModel);
        it.getMessage();
    }
}
