/*
 * RxJava consumer that casts each emitted value to List and posts it, without filtering or
 * copying, to favoriteMoviesLiveData on the view model.
 */
package com.belderio.database.movies;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FavoriteMoviesConsumer implements Consumer {
    public final MovieViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        // Null passes the cast and is posted; any value that is not a List throws
        // ClassCastException here.
        this.viewModel.favoriteMoviesLiveData.postValue((List) obj);
    }

    public FavoriteMoviesConsumer(MovieViewModel movieViewModel) {
        this.viewModel = movieViewModel;
    }
}
