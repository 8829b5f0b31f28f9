/*
 * Tests the series details screen under Robolectric. open() saves an account and refreshes the
 * database, then picks series 501 from it. It launches the screen with that series and waits until
 * the season loader hides. One test switches to the second season, clicks an episode and checks
 * the player intent. Another starts the player from the first episode and checks that a position
 * saved under stream 0 is not offered and that the end of playback moves to the next episode. The
 * last passes an unknown series and checks that the loader still hides.
 */
package com.belderio.activity;


import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderio.AppTest;
import com.belderio.BeldeRioApp;
import com.belderio.database.AppDatabase;
import com.belderio.model.SeasonEpisode;
import com.belderio.model.Series;
import com.kanawat.R;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SeriesDetailsActivityTest extends AppTest {

    /** The details of series 501 from the database the refresh fills, once its seasons are loaded. */
    public static SeriesDetailsActivity open() {
        BeldeRioApp app = (BeldeRioApp) RuntimeEnvironment.getApplication();
        // The refresh must succeed first, because the series is then looked up in the database it
        // fills.
        assertTrue(saveAccountAndRefresh(true));
        Series series = null;
        // Scans every stored series and keeps the last one whose id is "501". If none matches,
        // series stays null and the intent carries a null extra.
        for (Series s : AppDatabase.getInstance(app).seriesDao().getAllSeries().blockingGet()) {
            if (s.getId().equals("501")) series = s;
        }

        // The whole Series object travels under "extraSeriesId", not just its id.
        Intent intent = new Intent(app, SeriesDetailsActivity.class).putExtra("extraSeriesId", series);
        SeriesDetailsActivity details = Robolectric.buildActivity(SeriesDetailsActivity.class, intent).setup().get();
        // The loader hides once the seasons are loaded. Waiting for that lets callers use the
        // season list and episode adapter, and the assertion fails after 10 s.
        assertTrue(waitFor(() -> details.mLoadSeason.getVisibility() == View.GONE, 10000));
        return details;
    }

    @Test
    public void listsTheSeasonsAndEpisodesAndPlaysAnEpisode() {
        SeriesDetailsActivity details = open();
        assertEquals("Northern Station", details.mTitleTxtView.getText().toString());
        ListView seasons = details.findViewById(R.id.lv_seasons);
        // Series 501 is expected to have two seasons, and position 1 (the second) is labelled
        // "Season 2".
        assertEquals(2, seasons.getAdapter().getCount());
        assertEquals("Season 2", ((TextView) seasons.getAdapter().getView(1, null, seasons)).getText().toString());
        // Before any season is clicked, the episode adapter already holds three episodes.
        assertEquals(3, details.mEpisodeAdapter.getItemCount());

        // Selects the second season by its position in the list.
        seasons.performItemClick(null, 1, 0);
        RecyclerView episodes = details.findViewById(R.id.rv_episodes);
        // Runs the main-thread work posted by the click, so the RecyclerView lays out the new
        // season's rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, episodes.getChildCount());
        assertEquals("Old Tracks", ((TextView) episodes.getChildAt(1)).getText().toString());
        // Clicking the second episode should start VodPlayerActivity with the episode as a
        // serializable extra.
        episodes.getChildAt(1).performClick();
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(VodPlayerActivity.class.getName(), play.getComponent().getClassName());
        SeasonEpisode episode = (SeasonEpisode) play.getSerializableExtra("extraStreamId");
        // The URL must end with the series path, the account's credentials, and the episode's
        // stream id and container. The URL itself serves as the failure message.
        assertTrue(episode.getUrl(), episode.getUrl().endsWith("/series/demo/demo123/501202.mkv"));
    }

    /** A position saved under no series is not offered, and the episode's end plays the next one. */
    @Test
    public void aPlayedEpisodeOffersNoOtherPositionAndGoesOnToTheNext() throws InterruptedException {
        SeriesDetailsActivity details = open();
        RecyclerView episodes = details.findViewById(R.id.rv_episodes);
        shadowOf(Looper.getMainLooper()).idle();
        episodes.getChildAt(0).performClick();
        ActivityController<VodPlayerActivity> controller = Robolectric.buildActivity(VodPlayerActivity.class, shadowOf(details).getNextStartedActivity()).create();
        VodPlayerActivity player = controller.get();
        // Saves 60000 ms under stream id 0 before the player starts. The write is asynchronous, so
        // the loop polls up to 500 times at 20 ms (10 s) until the value reads back.
        player.mPlayerIptv.setWatchDuration(0, 60000);
        for (int i = 0; i < 500 && VodPlayerActivityTest.saved(player, 0) != 60000; i++) Thread.sleep(20);
        // The player is shown only after the write, so its lookup of a saved position runs against
        // the stored row.
        controller.start().resume().visible();
        assertTrue(waitFor(() -> player.player != null && player.player.isPlaying(), 10000));
        // A half-second wait on a condition that never holds, giving a resume dialog time to
        // appear.
        waitFor(() -> false, 500);
        assertTrue(player.alertDialog == null || !player.alertDialog.isShowing());
        // Ending playback should load the following episode, whose URL contains "/501102.".
        player.player.end();
        assertTrue(waitFor(() -> player.player != null && player.player.getMediaSource().getUri().toString().contains("/501102."), 10000));
        // The title follows the new episode.
        assertEquals("Polar Night", player.movieNameTxtView.getText().toString());
    }

    /** A series the server no longer lists: its seasons cannot load, and the loader goes away. */
    @Test
    public void aFailedSeasonLoadHidesTheLoader() {
        // Only the account is saved, with no refresh, and the series is built by hand with id 999
        // and no seasons.
        saveAccount();
        Series gone = new Series();
        gone.setId("999");
        gone.setName("Gone");
        gone.setSeasons(new java.util.ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesDetailsActivity.class).putExtra("extraSeriesId", gone);
        SeriesDetailsActivity details = Robolectric.buildActivity(SeriesDetailsActivity.class, intent).setup().get();
        // The loader must hide even though the season request fails. The title still comes from
        // the series passed in the intent.
        assertTrue(waitFor(() -> details.mLoadSeason.getVisibility() == View.GONE, 10000));
        assertEquals("Gone", details.mTitleTxtView.getText().toString());
    }
}
