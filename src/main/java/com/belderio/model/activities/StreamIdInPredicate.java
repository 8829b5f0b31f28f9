/*
 * Keeps streams whose id appears in the favorite id list built by VodFavoriteItemsConsumer.
 */
package com.belderio.model.activities;

import a.b.iptvplayerbase.Model.xtream.Stream;

import com.annimon.stream.function.Predicate;

import java.util.List;

public final class StreamIdInPredicate implements Predicate {
    public final List favoriteIds;

    @Override
    public final boolean test(Object obj) {
        // The id is boxed to Integer, so it matches only Integer entries in favoriteIds; each test
        // scans the list linearly.
        return this.favoriteIds.contains(Integer.valueOf(((Stream) obj).getStreamId()));
    }

    public StreamIdInPredicate(List favoriteIds) {
        this.favoriteIds = favoriteIds;
    }
}
