/*
 * Keeps categories whose name contains any of six fixed substrings; VodRowsBuilderConsumer uses it
 * for non-Kids types to move those rows to the end of the list.
 */
package com.belderio.model.activities;

import a.b.iptvplayerbase.Model.xtream.Category;

import com.annimon.stream.function.Predicate;

public final class CategoryLanguagePredicate implements Predicate {
    public static final CategoryLanguagePredicate INSTANCE = new CategoryLanguagePredicate();

    @Override
    public final boolean test(Object obj) {
        Category category = (Category) obj;
        // These are case-sensitive substring tests, so "Arabic Movies" passes and "ARABIC MOVIES"
        // fails.
        return category.categoryName.contains("Arabe") || category.categoryName.contains("Arabic") || category.categoryName.contains("English") || category.categoryName.contains("Turkish") || category.categoryName.contains("Islamic") || category.categoryName.contains("India");
    }
}
