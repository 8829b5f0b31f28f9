/*
 * Consumer for the latest-movies list: a non-empty list is published to latestMoviesLiveData, and
 * a null or empty one makes the view model call loadLatestMovies(null).
 */
package com.belderio.database.movies;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class LatestMoviesConsumerOne implements Consumer {
    public final MovieViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        MovieViewModel movieViewModel = this.viewModel;
        List list = (List) obj;
        // Example: a list of size 0 calls loadLatestMovies(null) and posts nothing, while a list
        // of 3 movies is posted whole.
        if (list == null || list.size() <= 0) {
            movieViewModel.loadLatestMovies(null);
        } else {
            movieViewModel.latestMoviesLiveData.postValue(list);
        }
    }

    public LatestMoviesConsumerOne(MovieViewModel movieViewModel) {
        this.viewModel = movieViewModel;
    }
}
