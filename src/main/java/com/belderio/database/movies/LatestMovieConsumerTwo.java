/*
 * Same logic as LatestMovieConsumerOne: a non-null Movie is posted to latestMovieLiveData and null
 * leads to loadLatestMovie(null).
 */
package com.belderio.database.movies;

import com.belderio.model.Movie;

import io.reactivex.functions.Consumer;

public final class LatestMovieConsumerTwo implements Consumer {
    public final MovieViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        MovieViewModel movieViewModel = this.viewModel;
        Movie movie = (Movie) obj;
        // Posting only non-null values keeps latestMovieLiveData from being cleared when the
        // lookup finds nothing; the null case hands control back to the view model.
        if (movie != null) {
            movieViewModel.latestMovieLiveData.postValue(movie);
        } else {
            movieViewModel.loadLatestMovie(null);
        }
    }

    public LatestMovieConsumerTwo(MovieViewModel movieViewModel) {
        this.viewModel = movieViewModel;
    }
}
