package com.belderio.activity.fragments;

import com.annimon.stream.function.Predicate;
import com.belderio.model.Movie;

public final /* synthetic */ class _$$Lambda$MoviesFragment$7$ijzbu_Goq_1hTdbLeXHoFXhiUw8 implements Predicate {
    public static final /* synthetic */ _$$Lambda$MoviesFragment$7$ijzbu_Goq_1hTdbLeXHoFXhiUw8 INSTANCE = new _$$Lambda$MoviesFragment$7$ijzbu_Goq_1hTdbLeXHoFXhiUw8();

    /**
     * Exact complement of the Arabic test, so the two split a list with no overlap.
     */
    public final boolean test(Object obj) {
        return !((Movie) obj).getLanguage().toLowerCase().contains("arabic");
    }
}
