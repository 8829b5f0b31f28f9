/*
 * Shows the user's favourite movies and series in one sideways-scrolling grid and opens a details
 * screen when an item is tapped. Dagger injection in onCreate supplies the view-model factory that
 * onViewCreated needs to get both view models. Each view model is asked to load favourites, and
 * its LiveData is then observed to refill the matching adapter. A ConcatAdapter chains the two
 * adapters, and each adapter calls back into the fragment itself when an item is clicked.
 */
package com.belderio.activity.fragments;

import dagger.android.support.AndroidSupportInjection;

import androidx.lifecycle.ViewModelProviders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belderio.activity.MovieDetailsActivity;
import com.belderio.activity.SeriesDetailsActivity;
import com.belderio.adapter.MovieAdapter;
import com.belderio.adapter.SeriesAdapter;
import com.belderio.base.BaseFragment;
import com.belderio.database.movies.MovieViewModel;
import com.belderio.database.series.SeriesViewModel;
import com.belderio.di.ViewModelFactory;
import com.belderio.model.Movie;
import com.belderio.model.Series;
import com.kanawat.R;

import javax.inject.Inject;

public class MyListFragment extends BaseFragment implements MovieAdapter.MovieItemClickListener, SeriesAdapter.SeriesItemClickListener {

    /**
     * Set by AndroidSupportInjection.inject in onCreate and null before that, so the view models
     * can only be fetched after onCreate.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    @BindView(R.id.myListRecyclerView)
    public RecyclerView myListRecyclerView;

    public MovieAdapter mMovieAdapter;
    public MovieViewModel movieViewModel;
    public SeriesAdapter mSeriesAdapter;
    public SeriesViewModel seriesViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mylist;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMovieAdapter = new MovieAdapter(getActivity(), this, true);
        mSeriesAdapter = new SeriesAdapter(getActivity(), this);

        // The view models are scoped to this fragment, so they survive a view rebuild and later
        // calls with the same owner return the same instances.
        movieViewModel = ViewModelProviders.of(this, viewModelFactory).get(MovieViewModel.class);
        seriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesViewModel.class);

        movieViewModel.getFavoriteMovies();
        // Using the view's lifecycle owner removes the observer when the view is destroyed, so a
        // recreated view does not stack observers.
        movieViewModel.favoriteMoviesLiveData.observe(getViewLifecycleOwner(), movies -> mMovieAdapter.setMovieData(movies));

        seriesViewModel.getFavoriteSeries();
        seriesViewModel.favoriteSeriesLiveData.observe(getViewLifecycleOwner(), series -> mSeriesAdapter.setSeriesData(series));

        // In the combined list, all movie items come before all series items.
        ConcatAdapter concatAdapter = new ConcatAdapter(mMovieAdapter, mSeriesAdapter);
        // With HORIZONTAL orientation the span count of 3 gives three rows that scroll sideways,
        // not three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.HORIZONTAL, false);
        myListRecyclerView.setLayoutManager(layoutManager);
        myListRecyclerView.setHasFixedSize(true);
        myListRecyclerView.setAdapter(concatAdapter);
    }

    @Override
    public void onMovieItemClick(View v, int position) {
        Movie movie = mMovieAdapter.movieList.get(position);
        Intent intent = new Intent(getActivity(), MovieDetailsActivity.class);
        // The extra carries the whole Movie object, not only an id.
        intent.putExtra("extraMovieId", movie);
        startActivity(intent);
    }

    @Override
    public void onSeriesItemClick(View v, int position) {
        Series series = mSeriesAdapter.seriesList.get(position);
        Intent intent = new Intent(getActivity(), SeriesDetailsActivity.class);
        intent.putExtra("extraSeriesId", series);
        startActivity(intent);
    }

}
