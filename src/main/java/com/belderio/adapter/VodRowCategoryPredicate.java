/*
 * Keeps a VodItem whose genre is contained in the row adapter's mCategories. The field is read on
 * every test, so changes to it after construction affect filtering.
 */
package com.belderio.adapter;

import com.annimon.stream.function.Predicate;
import com.belderio.model.VodItem;

public final class VodRowCategoryPredicate implements Predicate {
    public final VodRowAdapter adapter;

    public VodRowCategoryPredicate(VodRowAdapter vodRowAdapter) {
        this.adapter = vodRowAdapter;
    }

    @Override
    public final boolean test(Object obj) {
        return this.adapter.mCategories.contains(((VodItem) obj).genre);
    }
}
