/*
 * Accepts every Movie unconditionally through one shared stateless instance; an argument that is
 * not a Movie still fails the cast.
 */
package com.belderio.activity.fragments;

import com.annimon.stream.function.Predicate;
import com.belderio.model.Movie;

public final class AnyMoviePredicate implements Predicate {
    public static final AnyMoviePredicate INSTANCE = new AnyMoviePredicate();

    public final boolean test(Object obj) {
        Movie movie = (Movie) obj;
        return true;
    }
}
