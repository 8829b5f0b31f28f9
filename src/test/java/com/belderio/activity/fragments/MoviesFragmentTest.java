/*
 * Tests the movie list fragment inside MoviesActivity and supplies the open() and select() helpers
 * that the other fragment tests reuse. After a refresh fills the database, the list holds seven
 * movies with an Arabic one first. Language and year filters combine, and search matches part of a
 * name regardless of case. A list opened on an empty database reloads when a later refresh changes
 * its total.
 */
package com.belderio.activity.fragments;

import android.content.Intent;
import android.widget.Spinner;

import com.belderio.AppTest;
import com.belderio.activity.MovieDetailsActivity;
import com.belderio.activity.MoviesActivity;
import com.belderio.database.AppDatabase;
import com.belderio.model.Movie;
import com.kanawat.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MoviesFragmentTest extends AppTest {

    /** Opens the list as the home screen's button does: MoviesActivity with the extra Movies. */
    static <T> T open(String list) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoviesActivity.class).putExtra("Movies", list);
        MoviesActivity activity = Robolectric.buildActivity(MoviesActivity.class, intent).setup().get();
        // The cast is unchecked: the variable the caller assigns to decides which fragment class
        // is expected, and a mismatch fails there with ClassCastException.
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    static void select(Spinner spinner, String value) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Selects each matching position in turn, so with duplicates the last match wins. With
            // no match, the spinner keeps its selection.
            if (spinner.getItemAtPosition(i).equals(value)) spinner.setSelection(i);
        }
    }

    private static boolean shows(MoviesFragment movies, String... names) {
        // True only when the adapter shows exactly these names in this order.
        if (movies.mMovieAdapter.getItemCount() != names.length) return false;
        for (int i = 0; i < names.length; i++) {
            if (!movies.mMovieAdapter.getMovieList().get(i).getName().equals(names[i])) return false;
        }
        return true;
    }

    @Test
    public void listsEveryMovieArabicFirstAndCombinedFiltersNarrowIt() {
        assertTrue(saveAccountAndRefresh(true));
        MoviesFragment movies = open("movies");
        // Waits for both the list and the genre spinner to hold seven entries.
        assertTrue(waitFor(() -> movies.mMovieAdapter.getItemCount() == 7 && movies.mGenresSpinner.getCount() == 7, 10000));
        assertEquals("Layali Al Qamar", movies.mMovieAdapter.getMovieList().get(0).getName());
        // Arabic is the first language after the spinner's leading entry.
        assertEquals("Arabic", movies.mLanguagesSpinner.getItemAtPosition(1));

        // Filters combine: English leaves 4 movies, and adding the year 2018 leaves only The
        // Silent Harbor.
        select(movies.mLanguagesSpinner, "English");
        assertTrue(waitFor(() -> movies.mMovieAdapter.getItemCount() == 4, 10000));
        select(movies.mYearsSpinner, "2018");
        assertTrue(waitFor(() -> shows(movies, "The Silent Harbor"), 10000));

        // The clicked movie reaches MovieDetailsActivity as a serializable extra under
        // "extraMovieId".
        movies.mMoviesRV.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(movies.getActivity()).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1001", ((Movie) details.getSerializableExtra("extraMovieId")).getId());
    }

    @Test
    public void searchFindsByPartOfTheNameAndNothingForAnUnknownName() {
        assertTrue(saveAccountAndRefresh(true));
        MoviesFragment movies = open("movies");
        assertTrue(waitFor(() -> movies.mMovieAdapter.getItemCount() == 7, 10000));
        // Filtering happens without submitting. "harb" matches both names that start with "Harbor"
        // or contain it, so the match ignores case.
        movies.searchView.setQuery("harb", false);
        assertTrue(waitFor(() -> shows(movies, "The Silent Harbor", "Harbor Lights"), 10000));
        movies.searchView.setQuery("Nowhere Film", false);
        assertTrue(waitFor(() -> movies.mMovieAdapter.getItemCount() == 0, 10000));
    }

    /** A list opened before the first refresh loads again when the refresh ends, and says so. */
    @Test
    public void reloadsWhenARefreshChangesTheTotal() {
        // Empties the movie table so the fragment opens with a total of 0.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).movieDao().deleteAllMovies();
        MoviesFragment movies = open("movies");
        assertEquals(0, movies.qtdMovies);
        // The refresh runs after the fragment is open. The fragment sees the total change from 0
        // to 7, reloads, and reports it in a toast.
        assertTrue(saveAccountAndRefresh(true));
        assertTrue(waitFor(() -> movies.mMovieAdapter.getItemCount() == 7, 10000));
        assertEquals(7, movies.qtdMovies);
        assertEquals(movies.getString(R.string.movies_list_updated), ShadowToast.getTextOfLatestToast());
    }
}
