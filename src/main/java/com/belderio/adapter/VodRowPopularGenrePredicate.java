/*
 * Keeps an ItemVodModel whose genre contains any of seven fixed substrings. The shared INSTANCE
 * holds no state.
 */
package com.belderio.adapter;

import com.annimon.stream.function.Predicate;
import com.belderio.model.adapters.ItemVodModel;

public final class VodRowPopularGenrePredicate implements Predicate {
    public static final VodRowPopularGenrePredicate INSTANCE = new VodRowPopularGenrePredicate();

    @Override
    public final boolean test(Object obj) {
        ItemVodModel model = (ItemVodModel) obj;
        String genre = model.genre;
        // Matching is by case-sensitive substring, so "Kids Movies" passes while "kids" or
        // "ARABIC" does not; a null genre fails.
        return genre != null && (genre.contains("Arabe") || model.genre.contains("Arabic")
                || model.genre.contains("English") || model.genre.contains("Turkish") || model.genre.contains("Islamic")
                || model.genre.contains("India") || model.genre.contains("Kids"));
    }
}
