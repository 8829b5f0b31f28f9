package com.belderio.database.movies;

import io.reactivex.functions.Consumer;

/**
 * Same as LatestMovieErrorConsumer: takes a Throwable and discards it without changing any state.
 */
public final class LatestMoviesErrorConsumer implements Consumer {
    public final MovieViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        // the error message is read but not used
        ((Throwable) obj).getMessage();
    }

    public LatestMoviesErrorConsumer(MovieViewModel movieViewModel) {
        this.viewModel = movieViewModel;
    }
}
