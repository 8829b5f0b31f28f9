package com.belderio.activity.fragments;

import com.annimon.stream.function.Predicate;
import com.belderio.model.Movie;

public final /* synthetic */ class _$$Lambda$MoviesFragment$6$s_I3zsk1V1k9GwnTMrhm2sOC_cg implements Predicate {
    public static final /* synthetic */ _$$Lambda$MoviesFragment$6$s_I3zsk1V1k9GwnTMrhm2sOC_cg INSTANCE = new _$$Lambda$MoviesFragment$6$s_I3zsk1V1k9GwnTMrhm2sOC_cg();

    /**
     * Case-insensitive substring match, so "Arabic" and "arabic dubbed" both pass; a null language
     * throws.
     */
    public final boolean test(Object obj) {
        return ((Movie) obj).getLanguage().toLowerCase().contains("arabic");
    }
}
