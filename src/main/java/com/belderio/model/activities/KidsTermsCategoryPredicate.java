package com.belderio.model.activities;

import a.b.iptvplayerbase.Model.xtream.Category;
import a.b.iptvplayerbase.R$string;

import com.annimon.stream.function.Predicate;

/**
 * Keeps categories whose name has kids terms according to R$string.hasKidsTerms. This is the
 * complement of NonKidsCategoryPredicate.
 */
public final class KidsTermsCategoryPredicate implements Predicate {
    public static final KidsTermsCategoryPredicate INSTANCE = new KidsTermsCategoryPredicate();

    @Override // com.annimon.stream.function.Predicate
    public final boolean test(Object obj) {
        return R$string.hasKidsTerms(((Category) obj).categoryName);
    }
}
