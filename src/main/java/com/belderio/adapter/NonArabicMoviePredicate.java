/*
 * Keeps a movie only when its genre, lower-cased, contains neither "arabic" nor "arabe"; the
 * shared INSTANCE holds no state.
 */
package com.belderio.adapter;

import com.annimon.stream.function.Predicate;
import com.belderio.model.Movie;

public final class NonArabicMoviePredicate implements Predicate {
    public static final NonArabicMoviePredicate INSTANCE = new NonArabicMoviePredicate();

    @Override
    public final boolean test(Object obj) {
        Movie movie = (Movie) obj;
        // A null genre is rejected here too, so a movie without a genre appears in neither the
        // Arabic nor the non-Arabic list.
        return movie.getGenre() != null && !movie.getGenre().toLowerCase().contains("arabic")
                && !movie.getGenre().toLowerCase().contains("arabe");
    }
}
