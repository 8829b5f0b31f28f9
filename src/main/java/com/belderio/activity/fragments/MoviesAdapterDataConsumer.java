/*
 * Rx consumer that passes each emitted list to mMovieAdapter.setMovieData of the fragment held in
 * the selection listener's this$0 field; anything but a List fails the cast.
 */
package com.belderio.activity.fragments;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class MoviesAdapterDataConsumer implements Consumer {
    public final MoviesFragment$6 selectionListener;

    public MoviesAdapterDataConsumer(MoviesFragment$6 movies_fragment_6) {
        this.selectionListener = movies_fragment_6;
    }

    public final void accept(Object obj) {
        this.selectionListener.this$0.mMovieAdapter.setMovieData((List) obj);
    }
}
