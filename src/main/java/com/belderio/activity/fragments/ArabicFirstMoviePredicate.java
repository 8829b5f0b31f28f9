/*
 * Keeps movies whose lower-cased language contains "arabic" anywhere, so "Arabic, English" passes;
 * a null language throws NullPointerException.
 */
package com.belderio.activity.fragments;

import com.annimon.stream.function.Predicate;
import com.belderio.model.Movie;

public final class ArabicFirstMoviePredicate implements Predicate {
    public static final ArabicFirstMoviePredicate INSTANCE = new ArabicFirstMoviePredicate();

    public final boolean test(Object obj) {
        return ((Movie) obj).getLanguage().toLowerCase().contains("arabic");
    }
}
