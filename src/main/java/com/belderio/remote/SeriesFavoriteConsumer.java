package com.belderio.remote;

import com.annimon.stream.function.IndexedConsumer;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.model.Series;
import com.belderio.model.SeriesResponse;

/**
 * Sets the language and favorite flag on the series at the given index of the response list. The
 * index must point into that same list.
 */
public final class SeriesFavoriteConsumer implements IndexedConsumer {
    public final SeriesResponse response;
    public final FavoriteDao favoriteDao;

    public SeriesFavoriteConsumer(SeriesResponse response, FavoriteDao favoriteDao) {
        this.response = response;
        this.favoriteDao = favoriteDao;
    }

    @Override
    public final void accept(int index, Object s) {
        SeriesResponse response = this.response;
        FavoriteDao favoriteDao = this.favoriteDao;
        Series series = (Series) s;
        // Genre matching is a case-insensitive substring test. A null genre id throws.
        if (((Series) response.getSeries().get(index)).getGenreId().toLowerCase().contains("ramadan") || ((Series) response.getSeries().get(index)).getGenreId().toLowerCase().contains("turkish") || ((Series) response.getSeries().get(index)).getGenreId().toLowerCase().contains("arabe") || ((Series) response.getSeries().get(index)).getGenreId().toLowerCase().contains("arabic") || ((Series) response.getSeries().get(index)).getGenreId().toLowerCase().contains("islamic") || ((Series) response.getSeries().get(index)).getGenreId().toLowerCase().contains("english")) {
            ((Series) response.getSeries().get(index)).setLanguage("Arabe");
        }

        ((Series) response.getSeries().get(index)).favorite = favoriteDao.isFavorite(series.getId(), 3) == 1;
    }
}
