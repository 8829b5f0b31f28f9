/*
 * RxJava consumer that hands each emitted list to moviesLanguagesList on the shared view model
 * through postValue.
 */
package com.belderio.database.movies;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class MoviesLanguagesConsumer implements Consumer {
    public final MovieViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        // Nothing is filtered here, so duplicates or an empty list reach observers as emitted.
        this.viewModel.moviesLanguagesList.postValue((List) obj);
    }

    public MoviesLanguagesConsumer(MovieViewModel movieViewModel) {
        this.viewModel = movieViewModel;
    }
}
