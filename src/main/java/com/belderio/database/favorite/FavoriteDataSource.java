package com.belderio.database.favorite;

/**
 * Holds the DAO the favourite view model reads from.
 */
public class FavoriteDataSource {
    public final FavoriteDao mFavoriteDao;

    public FavoriteDataSource(FavoriteDao favoriteDao) {
        this.mFavoriteDao = favoriteDao;
    }
}
