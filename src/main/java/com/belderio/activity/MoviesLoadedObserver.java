/*
 * Observer that, on each change, casts the emitted value to a list of movies and shows it in the
 * activity's latest-movies list as a grid.
 */
package com.belderio.activity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belderio.adapter.MovieAdapter;

import java.util.List;

public final class MoviesLoadedObserver implements Observer {
    public final MainActivity activity;

    public MoviesLoadedObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List movies = (List) obj;
        // Every change builds a fresh three-column layout manager and a new adapter stored on the
        // activity, replacing whatever the list showed before.
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        activity.mLatestMoviesRV.setLayoutManager(manager);
        activity.mLatestMoviesRV.setHasFixedSize(true);
        MovieAdapter adapter = activity.mMovieAdapter = new MovieAdapter(activity, activity, false);
        activity.mLatestMoviesRV.setAdapter(adapter);
        activity.mMovieAdapter.setMovieData(movies);
    }
}
