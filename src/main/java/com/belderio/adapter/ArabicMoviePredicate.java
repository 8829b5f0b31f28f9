/*
 * Keeps a movie only when its genre, lower-cased, contains "arabic" or "arabe"; the shared
 * INSTANCE holds no state.
 */
package com.belderio.adapter;

import com.annimon.stream.function.Predicate;
import com.belderio.model.Movie;

public final class ArabicMoviePredicate implements Predicate {
    public static final ArabicMoviePredicate INSTANCE = new ArabicMoviePredicate();

    @Override
    public final boolean test(Object obj) {
        Movie movie = (Movie) obj;
        // A null genre fails this test, and it also fails NonArabicMoviePredicate, so such a movie
        // passes neither filter.
        return movie.getGenre() != null && (movie.getGenre().toLowerCase().contains("arabic")
                || movie.getGenre().toLowerCase().contains("arabe"));
    }
}
