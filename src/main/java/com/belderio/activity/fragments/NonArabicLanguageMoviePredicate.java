/*
 * Keeps movies whose lower-cased language lacks "arabic", the exact complement of the Arabic movie
 * filter; a null language throws NullPointerException.
 */
package com.belderio.activity.fragments;

import com.annimon.stream.function.Predicate;
import com.belderio.model.Movie;

public final class NonArabicLanguageMoviePredicate implements Predicate {
    public static final NonArabicLanguageMoviePredicate INSTANCE = new NonArabicLanguageMoviePredicate();

    public final boolean test(Object obj) {
        return !((Movie) obj).getLanguage().toLowerCase().contains("arabic");
    }
}
