/*
 * LiveData observer that gives each new list to the fragment's seriesAdapter; LiveData calls
 * onChanged on the main thread, so the adapter changes there.
 */
package com.belderio.activity.fragments;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SeriesListObserver implements Observer {
    public final SeriesFragment seriesFragment;

    public SeriesListObserver(SeriesFragment seriesFragment) {
        this.seriesFragment = seriesFragment;
    }

    public final void onChanged(Object obj) {
        this.seriesFragment.seriesAdapter.setSeriesData((List) obj);
    }
}
