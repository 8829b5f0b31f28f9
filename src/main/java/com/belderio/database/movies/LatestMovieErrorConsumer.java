/*
 * Error handler for the latest-movie stream that accepts the Throwable and leaves the view model
 * and its live data untouched.
 */
package com.belderio.database.movies;

import io.reactivex.functions.Consumer;

public final class LatestMovieErrorConsumer implements Consumer {
    public final MovieViewModel viewModel;

    /**
     * Any argument that is not a Throwable fails the cast in this method.
     */
    @Override
    public final void accept(Object obj) {
        // the error message is read but not used
        ((Throwable) obj).getMessage();
    }

    public LatestMovieErrorConsumer(MovieViewModel movieViewModel) {
        this.viewModel = movieViewModel;
    }
}
