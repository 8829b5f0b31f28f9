package com.belderio.activity.fragments;

import com.annimon.stream.function.Predicate;
import com.belderio.model.Movie;

public final /* synthetic */ class _$$Lambda$MoviesFragment$6$zWYLh0k_Bfz9Rjequnz2ljjSvfg implements Predicate {
    public static final /* synthetic */ _$$Lambda$MoviesFragment$6$zWYLh0k_Bfz9Rjequnz2ljjSvfg INSTANCE = new _$$Lambda$MoviesFragment$6$zWYLh0k_Bfz9Rjequnz2ljjSvfg();

    /**
     * Accepts every movie, so the second pass returns the whole input in its original order.
     */
    public final boolean test(Object obj) {
        Movie movie = (Movie) obj;
        return true;
    }
}
