/*
 * RxJava consumer that forwards each emitted list to filteredMoviesLiveData of the view model
 * given at construction, with no check on its contents.
 */
package com.belderio.database.movies;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FilteredMoviesConsumer implements Consumer {
    public final MovieViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        // An empty list is posted like any other, so observers see an empty result rather than no
        // update.
        this.viewModel.filteredMoviesLiveData.postValue((List) obj);
    }

    public FilteredMoviesConsumer(MovieViewModel movieViewModel) {
        this.viewModel = movieViewModel;
    }
}
