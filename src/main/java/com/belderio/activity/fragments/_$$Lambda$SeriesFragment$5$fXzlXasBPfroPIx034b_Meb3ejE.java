package com.belderio.activity.fragments;

import com.annimon.stream.function.Predicate;
import com.belderio.model.Series;

public final /* synthetic */ class _$$Lambda$SeriesFragment$5$fXzlXasBPfroPIx034b_Meb3ejE implements Predicate {
    public static final /* synthetic */ _$$Lambda$SeriesFragment$5$fXzlXasBPfroPIx034b_Meb3ejE INSTANCE = new _$$Lambda$SeriesFragment$5$fXzlXasBPfroPIx034b_Meb3ejE();

    /**
     * Case-insensitive substring match, so "Arabic" and "arabic dubbed" both pass; a null language
     * throws.
     */
    public final boolean test(Object obj) {
        return ((Series) obj).getLanguage().toLowerCase().contains("arabic");
    }
}
