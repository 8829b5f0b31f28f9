/*
 * Runs a case-insensitive substring search on stream names for VodSearchResultConsumer.
 */
package com.belderio.model.activities;

import a.b.iptvplayerbase.Model.xtream.Stream;

import com.annimon.stream.function.Predicate;

import java.util.Locale;

public final class StreamNameContainsPredicate implements Predicate {
    public final String query;

    @Override
    public final boolean test(Object obj) {
        String name = ((Stream) obj).getName();
        Locale locale = Locale.ROOT;
        // Both sides are lowercased with Locale.ROOT, so the query "mat" matches "The Matrix". An
        // empty query matches every stream, and a null name throws.
        return name.toLowerCase(locale).contains(query.toLowerCase(locale));
    }

    public StreamNameContainsPredicate(String query) {
        this.query = query;
    }
}
