/*
 * RxJava consumer that takes each emitted value, casts it to List and posts it unchanged to the
 * view model's allMoviesLiveData.
 */
package com.belderio.database.movies;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AllMoviesConsumer implements Consumer {
    public final MovieViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        // A null list is posted as is; any value that is not a List fails the cast.
        this.viewModel.allMoviesLiveData.postValue((List) obj);
    }

    public AllMoviesConsumer(MovieViewModel movieViewModel) {
        this.viewModel = movieViewModel;
    }
}
