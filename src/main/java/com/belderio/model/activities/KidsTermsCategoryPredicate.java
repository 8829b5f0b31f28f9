package com.belderio.model.activities;

import a.b.iptvplayerbase.AppUtils;

import a.b.iptvplayerbase.Model.xtream.Category;

import com.annimon.stream.function.Predicate;

/**
 * Keeps categories whose name has kids terms according to AppUtils.hasKidsTerms. This is the
 * complement of NonKidsCategoryPredicate.
 */
public final class KidsTermsCategoryPredicate implements Predicate {
    public static final KidsTermsCategoryPredicate INSTANCE = new KidsTermsCategoryPredicate();

    @Override
    public final boolean test(Object obj) {
        return AppUtils.hasKidsTerms(((Category) obj).categoryName);
    }
}
