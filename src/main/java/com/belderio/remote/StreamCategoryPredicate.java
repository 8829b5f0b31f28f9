/*
 * Matches a Category whose categoryId equals the category id of the given stream; a null
 * categoryId on the category makes the test throw.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.xtream.Category;
import a.b.iptvplayerbase.Model.xtream.Stream;

import com.annimon.stream.function.Predicate;

public final class StreamCategoryPredicate implements Predicate {
    public final Stream stream;

    public StreamCategoryPredicate(Stream stream) {
        this.stream = stream;
    }

    @Override
    public final boolean test(Object c) {
        return ((Category) c).categoryId.equals(this.stream.getCategoryId());
    }
}
