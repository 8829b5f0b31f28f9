/*
 * Same branching as LatestMoviesConsumerOne: null or empty lists lead to loadLatestMovies(null),
 * and non-empty lists go to latestMoviesLiveData.
 */
package com.belderio.database.movies;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class LatestMoviesConsumerTwo implements Consumer {
    public final MovieViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        MovieViewModel movieViewModel = this.viewModel;
        List list = (List) obj;
        // The null check comes first, so list.size() is only called on a non-null list.
        if (list == null || list.size() <= 0) {
            movieViewModel.loadLatestMovies(null);
        } else {
            movieViewModel.latestMoviesLiveData.postValue(list);
        }
    }

    public LatestMoviesConsumerTwo(MovieViewModel movieViewModel) {
        this.viewModel = movieViewModel;
    }
}
