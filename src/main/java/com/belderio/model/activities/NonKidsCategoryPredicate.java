/*
 * Keeps categories whose name lacks kids terms according to AppUtils.hasKidsTerms; together with
 * KidsTermsCategoryPredicate, every category falls on exactly one side.
 */
package com.belderio.model.activities;

import a.b.iptvplayerbase.AppUtils;

import a.b.iptvplayerbase.Model.xtream.Category;

import com.annimon.stream.function.Predicate;

public final class NonKidsCategoryPredicate implements Predicate {
    public static final NonKidsCategoryPredicate INSTANCE = new NonKidsCategoryPredicate();

    @Override
    public final boolean test(Object obj) {
        return !AppUtils.hasKidsTerms(((Category) obj).categoryName);
    }
}
