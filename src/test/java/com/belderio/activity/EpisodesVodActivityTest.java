package com.belderio.activity;

import a.b.iptvplayerbase.Data.ApiManager;
import a.b.iptvplayerbase.Model.xtream.Stream;
import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.belderio.AppTest;
import com.belderio.databinding.ActivityEpisodesVodBindingImpl;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the episodes screen of a series fetched from the test server, reading its views through
 * the data binding the screen inflated. Setup loads the series list through the api client, opens
 * the screen with the third series as its extra, and waits until the first two seasons are bound.
 * The tests then check the bound titles, a click on an episode that saves its position and starts
 * the player, and D-pad paging between pairs of seasons.
 */
public class EpisodesVodActivityTest extends AppTest {
    private EpisodesVodActivity screen;
    private ActivityEpisodesVodBindingImpl binding;

    /** Opens the episodes of "Les Enqueteurs" (three seasons of 2, 2 and 1 episodes) as the details screen does. */
    @Before
    public void openSeries() {
        Context app = RuntimeEnvironment.getApplication();
        PlayerIptv.setUsername(app, "demo");
        PlayerIptv.setPassword(app, "demo123");
        // The blank details screen serves only as the context passed to ApiManager.getInstance.
        MovieDetailsActivity blank = Robolectric.buildActivity(MovieDetailsActivity.class).setup().get();
        // Index 2 of the server's series list is series 503, the id the episode test checks.
        Stream series = ApiManager.getInstance(blank).getSeries().blockingGet().get(2).toStream();
        Intent intent = new Intent(app, EpisodesVodActivity.class).putExtra("extraStreamId", series);
        screen = Robolectric.buildActivity(EpisodesVodActivity.class, intent).setup().get();
        // The binding is recovered from the first child of the content view, the root that the
        // screen's data binding inflated.
        binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // Both season lists must hold their two episodes as well as show the second title, since
        // the episodes are filled in after setup returns.
        assertTrue(waitFor(() -> binding.seasonTitle2.getText().toString().equals("Season 2")
                && binding.seasonList1.getChildCount() == 2 && binding.mboundView7.getChildCount() == 2, 10000));
    }

    /** Presses a key while the episode card has the focus. */
    private void key(View card, int keyCode) {
        // Focus is moved first so the key reaches the screen with this card focused. Idling
        // afterwards runs whatever the key posted.
        card.requestFocus();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindsTheFirstTwoSeasonsAndPlaysAPickedEpisode() {
        assertEquals("Les Enqueteurs", binding.tvMovieTitle.getText().toString());
        assertEquals("Season 1", binding.seasonTitle1.getText().toString());
        assertEquals("Season 3", binding.textView15.getText().toString());

        // Child 1 of the second season's list is season 2, episode 2. Hence the saved value "2|2"
        // under series 503's key, and stream id 503202.
        binding.mboundView7.getChildAt(1).performClick();
        assertEquals("2|2", PreferenceManager.getDefaultSharedPreferences(screen).getString("series_503_episode", null));
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(VodPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("La Fin", play.getStringExtra("streamName"));
        assertEquals(503202, (int) ((Stream) play.getSerializableExtra("extraStreamId")).getStreamId());
        assertEquals(503, play.getIntExtra("seriesId", 0));
        assertEquals(2, play.getIntExtra("season", 0));
        assertEquals(2, play.getIntExtra("episode", 0));
    }

    @Test
    public void downAndUpPageThroughTheSeasonsTwoAtATime() {
        // Down from the first pair pages to the next pair. With only season 3 left, the first slot
        // shows it and the second slot's list and title are hidden.
        key(binding.mboundView7.getChildAt(0), KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("Season 3", binding.seasonTitle1.getText().toString());
        assertEquals(View.GONE, binding.mboundView7.getVisibility());
        assertEquals(View.GONE, binding.textView15.getVisibility());

        // Up from the first slot pages back to seasons 1 and 2.
        key(binding.seasonList1.getChildAt(0), KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("Season 1", binding.seasonTitle1.getText().toString());
        assertEquals("Season 2", binding.seasonTitle2.getText().toString());
    }
}
