package com.belderio.activity.fragments;

import android.widget.Toast;

import com.kanawat.R;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class MoviesReloadConsumer implements Consumer {
    public final MoviesFragment moviesFragment;

    public MoviesReloadConsumer(MoviesFragment moviesFragment) {
        this.moviesFragment = moviesFragment;
    }

    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        // Fails at once if the captured fragment is null.
        Objects.requireNonNull(moviesFragment);
        // Reloads only when the flag is false and the stored total differs from the count last
        // shown, so an unchanged total stays silent; the new total is the one shown from now on.
        if (!bool.booleanValue() && moviesFragment.qtdMovies != moviesFragment.movieViewModel.moviesDataSource.mMovieDao.getTotal()) {
            moviesFragment.qtdMovies = moviesFragment.movieViewModel.moviesDataSource.mMovieDao.getTotal();
            moviesFragment.loadTopMovies();
            // true shows the info icon.
            Toasty.info(moviesFragment.getContext(), moviesFragment.getString(R.string.movies_list_updated), Toast.LENGTH_LONG, true).show();
        }
    }
}
