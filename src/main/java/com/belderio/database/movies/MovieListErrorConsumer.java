package com.belderio.database.movies;

import io.reactivex.functions.Consumer;

/**
 * Same discard-only error handler as LatestMovieErrorConsumer; the Throwable cast is its only
 * check.
 */
public final class MovieListErrorConsumer implements Consumer {
    public final MovieViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        // the error message is read but not used
        ((Throwable) obj).getMessage();
    }

    public MovieListErrorConsumer(MovieViewModel movieViewModel) {
        this.viewModel = movieViewModel;
    }
}
