/*
 * Tests the series list fragment opened through MoviesFragmentTest.open with "series". After a
 * refresh, it lists three series, and the language filter narrows them to one. A click opens
 * SeriesDetailsActivity with the series as a parcelable extra. Search filters only when the query
 * is submitted.
 */
package com.belderio.activity.fragments;

import android.content.Intent;

import com.belderio.AppTest;
import com.belderio.activity.SeriesDetailsActivity;
import com.belderio.model.Series;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SeriesFragmentTest extends AppTest {

    private static String first(SeriesFragment series) {
        // Name of the first series shown. It throws when the list is empty.
        return series.seriesAdapter.seriesList.get(0).getName();
    }

    @Test
    public void listsEverySeriesAndTheLanguageFilterNarrowsIt() {
        assertTrue(saveAccountAndRefresh(true));
        SeriesFragment series = MoviesFragmentTest.open("series");
        // Waits for the list and the language spinner to fill together.
        assertTrue(waitFor(() -> series.seriesAdapter.getItemCount() == 3 && series.mLanguagesSpinner.getCount() == 4, 10000));
        assertEquals("ARABIC", series.mLanguagesSpinner.getItemAtPosition(1));

        MoviesFragmentTest.select(series.mLanguagesSpinner, "FRENCH");
        // Only the French series is left after filtering.
        assertTrue(waitFor(() -> series.seriesAdapter.getItemCount() == 1 && first(series).equals("Les Enqueteurs"), 10000));

        series.mSeriesRV.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(series.getActivity()).getNextStartedActivity();
        assertEquals(SeriesDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("503", ((Series) details.getParcelableExtra("extraSeriesId")).getId());
    }

    @Test
    public void searchRunsOnSubmitOnly() {
        assertTrue(saveAccountAndRefresh(true));
        SeriesFragment series = MoviesFragmentTest.open("series");
        assertTrue(waitFor(() -> series.seriesAdapter.getItemCount() == 3, 10000));
        series.searchView.setQuery("station", false);
        // Typing without submitting must leave all three series; the 300 ms wait gives any
        // filtering time to run.
        waitFor(() -> false, 300);
        assertEquals(3, series.seriesAdapter.getItemCount());
        // Submitting the same query narrows the list to Northern Station.
        series.searchView.setQuery("station", true);
        assertTrue(waitFor(() -> series.seriesAdapter.getItemCount() == 1 && first(series).equals("Northern Station"), 10000));
    }
}
