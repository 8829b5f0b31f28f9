/*
 * Keeps streams whose category id equals categoryId[0], which is read at test time so the caller's
 * array can change between filters.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.xtream.Stream;

import com.annimon.stream.function.Predicate;

public final class CategoryIdPredicate implements Predicate {
    public final String[] categoryId;

    public CategoryIdPredicate(String[] categoryId) {
        this.categoryId = categoryId;
    }

    @Override // com.annimon.stream.function.Predicate
    public final boolean test(Object value) {
        String[] categoryId = this.categoryId;
        // A stream with a null category id throws NullPointerException.
        return ((Stream) value).getCategoryId().equals(categoryId[0]);
    }
}
