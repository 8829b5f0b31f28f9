/*
 * Binds SeriesFragment's grid, two spinners and search view from an inflated layout, and clears
 * them on unbind. The constructor must run before the fragment uses these fields, and unbind
 * throws if called twice on the same binding.
 */
package com.belderio.activity.fragments;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.leanback.widget.HorizontalGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kanawat.R;

public class SeriesFragment_ViewBinding implements Unbinder {
  public SeriesFragment target;

  @UiThread
  public SeriesFragment_ViewBinding(SeriesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type, so a
    // finished constructor leaves all four fields non-null.
    target.mSeriesRV = Utils.castView(Utils.findRequiredView(source, R.id.rv_series, "field 'mSeriesRV'"), R.id.rv_series, "field 'mSeriesRV'", HorizontalGridView.class);
    target.mGenresSpinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner_genre, "field 'mGenresSpinner'"), R.id.spinner_genre, "field 'mGenresSpinner'", Spinner.class);
    target.mLanguagesSpinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner_language, "field 'mLanguagesSpinner'"), R.id.spinner_language, "field 'mLanguagesSpinner'", Spinner.class);
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check above.
    this.target = null;

    target.mSeriesRV = null;
    target.mGenresSpinner = null;
    target.mLanguagesSpinner = null;
    target.searchView = null;
  }
}
