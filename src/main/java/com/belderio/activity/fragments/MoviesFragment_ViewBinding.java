/*
 * Looks up the fragment's five views by id in the given view and stores them in its fields, and
 * clears them again on unbind. findRequiredView throws when an id is missing and castView when a
 * view has another type, so a layout mismatch surfaces at bind time.
 */
package com.belderio.activity.fragments;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.leanback.widget.HorizontalGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kanawat.R;

public class MoviesFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  public MoviesFragment target;

  public MoviesFragment_ViewBinding(MoviesFragment target, View source) {
    this.target = target;

    target.mMoviesRV = Utils.castView(Utils.findRequiredView(source, R.id.rv_movies, "field 'mMoviesRV'"), R.id.rv_movies, "field 'mMoviesRV'", HorizontalGridView.class);
    target.mYearsSpinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner_year, "field 'mYearsSpinner'"), R.id.spinner_year, "field 'mYearsSpinner'", Spinner.class);
    target.mGenresSpinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner_genre, "field 'mGenresSpinner'"), R.id.spinner_genre, "field 'mGenresSpinner'", Spinner.class);
    target.mLanguagesSpinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner_language, "field 'mLanguagesSpinner'"), R.id.spinner_language, "field 'mLanguagesSpinner'", Spinner.class);
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    MoviesFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that are gone, while the
    // fragment itself can stay alive.
    target.mMoviesRV = null;
    target.mYearsSpinner = null;
    target.mGenresSpinner = null;
    target.mLanguagesSpinner = null;
    target.searchView = null;
  }
}
