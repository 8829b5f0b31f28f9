/*
 * RxJava consumer that posts each emitted Movie straight to latestMovieLiveData on the shared view
 * model.
 */
package com.belderio.database.movies;

import com.belderio.model.Movie;

import io.reactivex.functions.Consumer;

public final class LatestMovieConsumer implements Consumer {
    public final MovieViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        // Unlike LatestMovieConsumerOne, a null Movie is posted here rather than triggering
        // loadLatestMovie.
        this.viewModel.latestMovieLiveData.postValue((Movie) obj);
    }

    public LatestMovieConsumer(MovieViewModel movieViewModel) {
        this.viewModel = movieViewModel;
    }
}
