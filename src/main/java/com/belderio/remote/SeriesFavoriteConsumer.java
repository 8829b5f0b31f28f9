/*
 * Sets the language and favorite flag on each series of a SeriesResponse, called once per index. A
 * series gets the language "Arabe" when its genre id contains any of six keywords. It is marked
 * favorite when favoriteDao.isFavorite returns 1 for its id with the argument 3. Writes go to the
 * element at the same index in the response's own list, so the index must match the list being
 * streamed.
 */
package com.belderio.remote;

import com.annimon.stream.function.IndexedConsumer;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.model.Series;
import com.belderio.model.SeriesResponse;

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
        // The genre id is lowercased first, so "Turkish Drama" matches "turkish". Any one of the
        // six keywords, "english" included, is enough. A null genre id throws here.
        if (response.getSeries().get(index).getGenreId().toLowerCase().contains("ramadan") || response.getSeries().get(index).getGenreId().toLowerCase().contains("turkish") || response.getSeries().get(index).getGenreId().toLowerCase().contains("arabe") || response.getSeries().get(index).getGenreId().toLowerCase().contains("arabic") || response.getSeries().get(index).getGenreId().toLowerCase().contains("islamic") || response.getSeries().get(index).getGenreId().toLowerCase().contains("english")) {
            response.getSeries().get(index).setLanguage("Arabe");
        }

        // The id comes from the element passed in, but the flag is written to the list element at
        // the same index. Any result other than 1 leaves it false.
        response.getSeries().get(index).favorite = favoriteDao.isFavorite(series.getId(), 3) == 1;
    }
}
