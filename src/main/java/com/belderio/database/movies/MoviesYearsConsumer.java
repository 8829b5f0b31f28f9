/*
 * RxJava consumer that posts each emitted list to moviesYearsList on the view model given at
 * construction.
 */
package com.belderio.database.movies;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class MoviesYearsConsumer implements Consumer {
    public final MovieViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        // The list is posted as received; a value that is not a List fails the cast.
        this.viewModel.moviesYearsList.postValue((List) obj);
    }

    public MoviesYearsConsumer(MovieViewModel movieViewModel) {
        this.viewModel = movieViewModel;
    }
}
