/*
 * Tests the My list fragment, which shows favourite movies and series. A movie marked on its
 * details screen must be listed and must open its details when clicked. A series marked on its
 * details screen must stay listed after another refresh and disappear once unmarked. The list is
 * opened through MoviesFragmentTest.open with "my_list", and each count comes from a freshly
 * opened list.
 */
package com.belderio.activity.fragments;

import android.content.Intent;

import com.belderio.AppTest;
import com.belderio.activity.MovieDetailsActivity;
import com.belderio.activity.SeriesDetailsActivity;
import com.belderio.activity.SeriesDetailsActivityTest;
import com.belderio.database.AppDatabase;
import com.belderio.model.Movie;
import com.kanawat.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyListFragmentTest extends AppTest {

    @Test
    public void showsTheMovieMarkedFavouriteAndOpensIt() {
        assertTrue(saveAccountAndRefresh(true));
        Movie harbor = null;
        // Finds movie 1007 in the refreshed database. harbor stays null if it is absent.
        for (Movie movie : AppDatabase.getInstance(RuntimeEnvironment.getApplication()).movieDao().getAllMovies().blockingGet()) {
            if (movie.getId().equals("1007")) harbor = movie;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("extraMovieId", harbor);
        // The details screen is created only to click its favourite button.
        Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get().mFavouriteBtn.performClick();

        MyListFragment myList = MoviesFragmentTest.open("my_list");
        assertTrue(waitFor(() -> myList.myListRecyclerView.getAdapter().getItemCount() == 1, 10000));
        assertEquals("Harbor Lights", myList.mMovieAdapter.movieList.get(0).getName());
        myList.myListRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(myList.getActivity()).getNextStartedActivity();
        assertEquals("1007", ((Movie) details.getSerializableExtra("extraMovieId")).getId());
    }

    /** The number of series My list shows once it has loaded. */
    private static int favouriteSeries() {
        MyListFragment myList = MoviesFragmentTest.open("my_list");
        // The wait's result is not checked, so after 10 s the count is read whatever has loaded.
        waitFor(() -> myList.mMovieAdapter.movieList != null && myList.mSeriesAdapter.seriesList != null, 10000);
        return myList.mSeriesAdapter.getItemCount();
    }

    @Test
    public void showsTheSeriesMarkedOnItsDetailsScreenAlsoAfterARefreshUntilUnmarked() {
        // The shared helper refreshes the database before opening series 501.
        SeriesDetailsActivity details = SeriesDetailsActivityTest.open();
        details.mFavouriteBtn.performClick();
        // Once the series is marked, the button switches to the remove label.
        assertEquals(details.getString(R.string.remove_favorite), details.mFavouriteBtn.getText().toString());
        assertEquals(1, favouriteSeries());
        // A second refresh must keep the favourite mark.
        assertTrue(refresh(true));
        assertEquals(1, favouriteSeries());
        details.mFavouriteBtn.performClick();
        assertEquals(details.getString(R.string.add_favorite), details.mFavouriteBtn.getText().toString());
        assertEquals(0, favouriteSeries());
    }
}
