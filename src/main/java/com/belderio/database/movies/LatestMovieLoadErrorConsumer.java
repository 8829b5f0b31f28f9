/*
 * Error handler that answers any failed latest-movie lookup by asking the view model to load the
 * latest movie again.
 */
package com.belderio.database.movies;

import io.reactivex.functions.Consumer;

public final class LatestMovieLoadErrorConsumer implements Consumer {
    public final MovieViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        MovieViewModel movieViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        // The reload is requested before the message is read, so it happens for every error,
        // whatever its message, including a null one.
        movieViewModel.loadLatestMovie(null);
        // the error message is read but not used
        th.getMessage();
    }

    public LatestMovieLoadErrorConsumer(MovieViewModel movieViewModel) {
        this.viewModel = movieViewModel;
    }
}
