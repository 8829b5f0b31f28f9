/*
 * Matches an Xtream category to one series by comparing the category's categoryId with the series'
 * category id through equals, so a null categoryId throws.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.xtream.Category;
import a.b.iptvplayerbase.Model.xtream.series.Series;

import com.annimon.stream.function.Predicate;

public final class CategoryMatchPredicate implements Predicate<Category> {

    public final Series series;

    public CategoryMatchPredicate(Series series) {
        this.series = series;
    }

    @Override
    public boolean test(Category value) {
        return value.categoryId.equals(series.getCategoryId());
    }
}
