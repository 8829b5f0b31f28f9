/*
 * Keeps categories whose name contains "Kids" (case-sensitive); the Kids branch of
 * VodRowsBuilderConsumer moves them to the end of the rows.
 */
package com.belderio.model.activities;

import a.b.iptvplayerbase.Model.xtream.Category;

import com.annimon.stream.function.Predicate;

public final class KidsNameCategoryPredicate implements Predicate {
    public static final KidsNameCategoryPredicate INSTANCE = new KidsNameCategoryPredicate();

    @Override
    public final boolean test(Object obj) {
        return ((Category) obj).categoryName.contains("Kids");
    }
}
