package com.belderio.activity.fragments;

import com.annimon.stream.function.Predicate;
import com.belderio.model.Movie;

public final /* synthetic */ class _$$Lambda$MoviesFragment$7$F9nESJAA_5P9sXzLkdwrbMeAlW4 implements Predicate {
    public static final /* synthetic */ _$$Lambda$MoviesFragment$7$F9nESJAA_5P9sXzLkdwrbMeAlW4 INSTANCE = new _$$Lambda$MoviesFragment$7$F9nESJAA_5P9sXzLkdwrbMeAlW4();

    /**
     * Case-insensitive substring match, so "Arabic" and "arabic dubbed" both pass; a null language
     * throws.
     */
    public final boolean test(Object obj) {
        return ((Movie) obj).getLanguage().toLowerCase().contains("arabic");
    }
}
