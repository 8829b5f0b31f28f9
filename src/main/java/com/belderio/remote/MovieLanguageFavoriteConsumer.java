/*
 * Called per movie with its index. It relabels a movie's language as "Arabe" when its genre
 * contains any of four keywords, ignoring case. It then sets the movie's favorite flag from a
 * FavoriteDao lookup. The index n selects the entry in movies.getMovies(), while the lookup uses
 * the id of obj, so both must refer to the same movie.
 */
package com.belderio.remote;

import com.annimon.stream.function.IndexedConsumer;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.model.Movie;
import com.belderio.model.Movies;

final class MovieLanguageFavoriteConsumer implements IndexedConsumer {
    private final Movies movies;
    private final FavoriteDao dao;

    MovieLanguageFavoriteConsumer(Movies movies, FavoriteDao dao) {
        this.movies = movies;
        this.dao = dao;
    }

    @Override
    public void accept(int n, Object obj) {
        Movies movies = this.movies;
        FavoriteDao dao = this.dao;
        Movie movie = (Movie) obj;
        // Movies in these genres are all shown under the "Arabe" language
        if (movies.getMovies().get(n).getGenre().toLowerCase().contains("arabe") || movies.getMovies().get(n).getGenre().toLowerCase().contains("arabic") || movies.getMovies().get(n).getGenre().toLowerCase().contains("india") || movies.getMovies().get(n).getGenre().toLowerCase().contains("english")) {
            movies.getMovies().get(n).setLanguage("Arabe");
        }
        // Only a lookup result of exactly 1 marks the movie as favourite; any other value sets
        // favorite to false.
        movies.getMovies().get(n).favorite = dao.isFavorite(movie.getId(), 2) == 1;
    }
}
