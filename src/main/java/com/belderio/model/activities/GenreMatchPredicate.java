/*
 * Matches a VodItem whose genre equals the first entry of the categories list, which is the top
 * row title.
 */
package com.belderio.model.activities;

import com.annimon.stream.function.Predicate;
import com.belderio.model.VodItem;

import java.util.ArrayList;

public final class GenreMatchPredicate implements Predicate {
    public final ArrayList categories;

    @Override // com.annimon.stream.function.Predicate
    public final boolean test(Object obj) {
        ArrayList arrayList = this.categories;
        String str = ((VodItem) obj).genre;
        // A null genre never matches, and an empty list would throw, so VodRowsBuilderConsumer
        // checks the size first.
        if (str == null || !str.equals(arrayList.get(0))) {
            return false;
        }
        return true;
    }

    public GenreMatchPredicate(ArrayList categories) {
        this.categories = categories;
    }
}
