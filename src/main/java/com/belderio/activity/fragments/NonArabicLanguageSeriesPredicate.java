/*
 * Keeps series whose lower-cased language lacks "arabic", the exact complement of the Arabic
 * series filter; a null language throws NullPointerException.
 */
package com.belderio.activity.fragments;

import com.annimon.stream.function.Predicate;
import com.belderio.model.Series;

public final class NonArabicLanguageSeriesPredicate implements Predicate {
    public static final NonArabicLanguageSeriesPredicate INSTANCE = new NonArabicLanguageSeriesPredicate();

    public final boolean test(Object obj) {
        return !((Series) obj).getLanguage().toLowerCase().contains("arabic");
    }
}
