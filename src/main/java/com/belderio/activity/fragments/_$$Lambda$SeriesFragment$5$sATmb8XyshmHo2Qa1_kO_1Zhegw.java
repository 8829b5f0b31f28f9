package com.belderio.activity.fragments;

import com.annimon.stream.function.Predicate;
import com.belderio.model.Series;

public final /* synthetic */ class _$$Lambda$SeriesFragment$5$sATmb8XyshmHo2Qa1_kO_1Zhegw implements Predicate {
    public static final /* synthetic */ _$$Lambda$SeriesFragment$5$sATmb8XyshmHo2Qa1_kO_1Zhegw INSTANCE = new _$$Lambda$SeriesFragment$5$sATmb8XyshmHo2Qa1_kO_1Zhegw();

    /**
     * Exact complement of the Arabic test, so the two split a list with no overlap.
     */
    public final boolean test(Object obj) {
        return !((Series) obj).getLanguage().toLowerCase().contains("arabic");
    }
}
