/*
 * Matches a Bouquet whose name equals the key of a captured map entry, for filtering bouquets by a
 * grouping key.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.eai.Bouquet;

import com.annimon.stream.function.Predicate;

import java.util.Map;

public final class BouquetNamePredicate implements Predicate {
    public final Map.Entry entry;

    public BouquetNamePredicate(Map.Entry entry) {
        this.entry = entry;
    }

    @Override // com.annimon.stream.function.Predicate
    public final boolean test(Object value) {
        Map.Entry entry = this.entry;
        // The comparison is exact and case sensitive, and a null bouquet name throws.
        return ((Bouquet) value).getBouquetName().equals(entry.getKey());
    }
}
