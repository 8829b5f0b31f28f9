/*
 * Consumer for a single latest movie: a found Movie is published to latestMovieLiveData, and a
 * missing one makes the view model load the latest movie again.
 */
package com.belderio.database.movies;

import com.belderio.model.Movie;

import io.reactivex.functions.Consumer;

public final class LatestMovieConsumerOne implements Consumer {
    public final MovieViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        MovieViewModel movieViewModel = this.viewModel;
        Movie movie = (Movie) obj;
        // Null is treated as "nothing found", so loadLatestMovie(null) runs instead of posting and
        // latestMovieLiveData never receives null from this consumer.
        if (movie != null) {
            movieViewModel.latestMovieLiveData.postValue(movie);
        } else {
            movieViewModel.loadLatestMovie(null);
        }
    }

    public LatestMovieConsumerOne(MovieViewModel movieViewModel) {
        this.viewModel = movieViewModel;
    }
}
