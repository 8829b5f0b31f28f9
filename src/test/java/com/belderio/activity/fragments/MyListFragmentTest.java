package com.belderio.activity.fragments;

import android.content.Intent;

import com.belderio.AppTest;
import com.belderio.activity.MovieDetailsActivity;
import com.belderio.database.AppDatabase;
import com.belderio.model.Movie;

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
        for (Movie movie : AppDatabase.getInstance(RuntimeEnvironment.getApplication()).movieDao().getAllMovies().blockingGet()) {
            if (movie.getId().equals("1007")) harbor = movie;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("extraMovieId", harbor);
        Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get().mFavouriteBtn.performClick();

        MyListFragment myList = MoviesFragmentTest.open("my_list");
        assertTrue(waitFor(() -> myList.myListRecyclerView.getAdapter().getItemCount() == 1, 10000));
        assertEquals("Harbor Lights", myList.mMovieAdapter.movieList.get(0).getName());
        myList.myListRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(myList.getActivity()).getNextStartedActivity();
        assertEquals("1007", ((Movie) details.getSerializableExtra("extraMovieId")).getId());
    }
}
