/*
 * RxJava consumer that stores each emitted search result list in moviesSearchLiveData of the view
 * model given at construction.
 */
package com.belderio.database.movies;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SearchResultsConsumer implements Consumer {
    public final MovieViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        // This consumer calls setValue, while every other list consumer here uses postValue.
        this.viewModel.moviesSearchLiveData.setValue((List) obj);
    }

    public SearchResultsConsumer(MovieViewModel movieViewModel) {
        this.viewModel = movieViewModel;
    }
}
