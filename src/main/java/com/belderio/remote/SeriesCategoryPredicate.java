/*
 * Matches a Category whose categoryId equals the category id of the given series; a null
 * categoryId on the category makes the test throw.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.xtream.Category;
import a.b.iptvplayerbase.Model.xtream.series.Series;

import com.annimon.stream.function.Predicate;

public final class SeriesCategoryPredicate implements Predicate {
    public final Series series;

    public SeriesCategoryPredicate(Series series) {
        this.series = series;
    }

    @Override
    public final boolean test(Object c) {
        return ((Category) c).categoryId.equals(this.series.getCategoryId());
    }
}
