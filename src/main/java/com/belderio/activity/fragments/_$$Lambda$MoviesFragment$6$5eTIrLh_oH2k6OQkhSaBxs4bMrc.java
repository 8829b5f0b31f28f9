package com.belderio.activity.fragments;

import io.reactivex.functions.Consumer;

import java.util.List;

public final /* synthetic */ class _$$Lambda$MoviesFragment$6$5eTIrLh_oH2k6OQkhSaBxs4bMrc implements Consumer {
    public final /* synthetic */ MoviesFragment$6 f$0;

    public /* synthetic */ _$$Lambda$MoviesFragment$6$5eTIrLh_oH2k6OQkhSaBxs4bMrc(MoviesFragment$6 movies_fragment_6) {
        this.f$0 = movies_fragment_6;
    }

    /**
     * Replaces the adapter's movie data with each emitted list; a value that is not a List fails
     * the cast here.
     */
    public final void accept(Object obj) {
        this.f$0.this$0.mMovieAdapter.setMovieData((List) obj);
    }
}
