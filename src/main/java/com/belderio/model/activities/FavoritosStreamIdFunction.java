/*
 * Extracts streamId from a Favoritos row; VodFavoriteItemsConsumer collects these ids for the
 * membership test in StreamIdInPredicate.
 */
package com.belderio.model.activities;

import a.b.iptvplayerbase.Model.Favoritos;

import com.annimon.stream.function.Function;

public final class FavoritosStreamIdFunction implements Function {
    public static final FavoritosStreamIdFunction INSTANCE = new FavoritosStreamIdFunction();

    @Override
    public final Object apply(Object obj) {
        return ((Favoritos) obj).streamId;
    }
}
