package com.belderio.database.movies;

import io.reactivex.functions.Consumer;

/**
 * Same discard-only error handler as ErrorLoggerOne; the Throwable cast is its only check.
 */
public final class ErrorLoggerThree implements Consumer {
    public final MovieViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        // the error message is read but not used
        ((Throwable) obj).getMessage();
    }

    public ErrorLoggerThree(MovieViewModel movieViewModel) {
        this.viewModel = movieViewModel;
    }
}
