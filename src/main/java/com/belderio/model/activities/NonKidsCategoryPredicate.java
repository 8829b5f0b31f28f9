package com.belderio.model.activities;

import a.b.iptvplayerbase.Model.xtream.Category;
import a.b.iptvplayerbase.R$string;

import com.annimon.stream.function.Predicate;

/**
 * Exact negation of KidsTermsCategoryPredicate, so every category passes exactly one of the two.
 */
public final class NonKidsCategoryPredicate implements Predicate {
    public static final NonKidsCategoryPredicate INSTANCE = new NonKidsCategoryPredicate();

    @Override // com.annimon.stream.function.Predicate
    public final boolean test(Object obj) {
        return !R$string.hasKidsTerms(((Category) obj).categoryName);
    }
}
