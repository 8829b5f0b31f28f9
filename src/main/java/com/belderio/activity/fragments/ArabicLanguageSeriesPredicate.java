/*
 * Keeps series whose lower-cased language contains "arabic" anywhere, so "ARABIC" and "Arabic,
 * French" pass; a null language throws NullPointerException.
 */
package com.belderio.activity.fragments;

import com.annimon.stream.function.Predicate;
import com.belderio.model.Series;

public final class ArabicLanguageSeriesPredicate implements Predicate {
    public static final ArabicLanguageSeriesPredicate INSTANCE = new ArabicLanguageSeriesPredicate();

    public final boolean test(Object obj) {
        return ((Series) obj).getLanguage().toLowerCase().contains("arabic");
    }
}
