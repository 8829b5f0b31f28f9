/*
 * Selects the episodes that belong to one season.
 */
package com.belderio.model.activities;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.Episode;

import com.annimon.stream.function.Predicate;

public final class SeasonPredicate implements Predicate {
    public final int seasonIndex;

    @Override
    public final boolean test(Object obj) {
        // seasonIndex is zero-based and getSeason is one-based, so index 0 keeps season 1
        // episodes.
        return ((Episode) obj).getSeason() == this.seasonIndex + 1;
    }

    public SeasonPredicate(int seasonIndex) {
        this.seasonIndex = seasonIndex;
    }
}
