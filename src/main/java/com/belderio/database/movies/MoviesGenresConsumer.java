/*
 * RxJava consumer that posts each emitted list to moviesGenresList on the view model given at
 * construction.
 */
package com.belderio.database.movies;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class MoviesGenresConsumer implements Consumer {
    public final MovieViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        // Null and empty lists are posted unchanged; a non-List value fails the cast.
        this.viewModel.moviesGenresList.postValue((List) obj);
    }

    public MoviesGenresConsumer(MovieViewModel movieViewModel) {
        this.viewModel = movieViewModel;
    }
}
