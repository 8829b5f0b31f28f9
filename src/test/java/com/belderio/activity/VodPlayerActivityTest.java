/*
 * Tests VodPlayerActivity with the demo credentials set before each test. create() builds the
 * activity from an intent and keeps its controller, so tests can step through the lifecycle.
 * start() brings the activity to the front and waits for playback. key() sends key-down events and
 * saved() reads a stored position. The tests cover filling credentials into the URL, offering and
 * seeking to a saved position, saving on stop, moving between series episodes at the end,
 * remote-key handling and decoder errors.
 */
package com.belderio.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import a.b.iptvplayerbase.Model.xtream.Stream;
import a.b.iptvplayerbase.PlayerIptv;

import com.belderio.AppTest;
import com.belderio.model.Movie;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.kanawat.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class VodPlayerActivityTest extends AppTest {
    /**
     * Kept so tests can drive pause, stop and restart after create().
     */
    private ActivityController<VodPlayerActivity> controller;
    private VodPlayerActivity activity;

    @Before
    public void account() {
        Context context = RuntimeEnvironment.getApplication();
        // Movie URLs hold [username] and [password]; playsTheMovieUrlWithTheSavedAccount expects
        // them replaced by these values.
        PlayerIptv.setUsername(context, "demo");
        PlayerIptv.setPassword(context, "demo123");
    }

    private Movie movie(int id) {
        // Builds a movie whose URL points at the test server with credential placeholders. The
        // remaining arguments are fixed sample values.
        return new Movie(0, String.valueOf(id), "Movie " + id, "English", "Drama", "2024-02-01", "7", "3.5", "",
                server.url() + "movie/[username]/[password]/" + id + ".mp4", null, "2018", "", false);
    }

    /** Creates the player screen for the extras; start() shows it. */
    private void create(Intent intent) {
        // setClass points the caller's intent at VodPlayerActivity, so tests only supply extras.
        controller = Robolectric.buildActivity(VodPlayerActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), VodPlayerActivity.class)).create();
        activity = controller.get();
    }

    private void start() {
        controller.start().resume().visible();
        // Fails if playback has not started within 10 s.
        assertTrue(waitFor(() -> activity.player != null && activity.player.isPlaying(), 10000));
    }

    private String playing() {
        return activity.player.getMediaSource().getUri().toString();
    }

    private boolean key(int keyCode) {
        return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    /** The position saved for the stream, or -1 when none is. */
    static long saved(VodPlayerActivity activity, int streamId) {
        try {
            // Reads on the io scheduler and blocks. Any RuntimeException from the read becomes -1.
            return activity.mPlayerIptv.mStreamPlayedDurationDaoAccess.getPlayedDuration(streamId).subscribeOn(Schedulers.io()).blockingGet();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    @Test
    public void playsTheMovieUrlWithTheSavedAccount() {
        create(new Intent().putExtra("extraStreamId", movie(1001)));
        start();
        assertEquals(server.url() + "movie/demo/demo123/1001.mp4", playing());
        assertEquals("Movie 1001", activity.movieNameTxtView.getText().toString());
    }

    @Test
    public void savedPositionIsOfferedAndSoughtTo() throws InterruptedException {
        create(new Intent().putExtra("extraStreamId", movie(1002)));
        // Stores 60 s for stream 1002 before start, then polls up to 500 times at 20 ms until the
        // value reads back, so the player's lookup finds it.
        activity.mPlayerIptv.setWatchDuration(1002, 60000);
        for (int i = 0; i < 500 && saved(activity, 1002) != 60000; i++) Thread.sleep(20);
        start();
        assertTrue(waitFor(() -> activity.alertDialog != null && activity.alertDialog.isShowing(), 10000));
        // Accepting the offer should seek playback to 60000 ms.
        activity.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> activity.player.getCurrentPosition() == 60000, 5000));
    }

    /** Home stops the player, which saves the position; back on it, the position is offered. */
    @Test
    public void positionIsSavedWhenHomeStopsThePlayerAndOfferedOnReturn() {
        create(new Intent().putExtra("extraStreamId", movie(1003)));
        start();
        // the first start's lookup of a saved position has answered
        assertTrue(waitFor(() -> activity.previousDuration == -1, 10000));
        activity.player.seekTo(42000);
        // Pausing and stopping the activity, as Home does, should store the current 42000 ms.
        controller.pause().stop();
        assertTrue(waitFor(() -> saved(activity, 1003) == 42000, 10000));
        // Clears the reference, so the wait below can pass only on a dialog created after the
        // restart.
        activity.alertDialog = null;
        controller.restart().start().resume();
        assertTrue(waitFor(() -> activity.alertDialog != null && activity.alertDialog.isShowing(), 10000));
    }

    @Test
    public void endOfTheLastEpisodeOfASeasonPlaysTheFirstOfTheNext() {
        // Season 1 episode 3 of series 501 is expected to lead on to season 2 episode 1, whose
        // stream id is 501201.
        Stream episode = new Stream("The Storm", 501103, null, "", "series");
        episode.setContainerExtension("mkv");
        create(new Intent().putExtra("extraStreamId", episode).putExtra("seriesId", 501).putExtra("season", 1).putExtra("episode", 3));
        start();
        activity.player.end();
        assertTrue(waitFor(() -> activity.player != null && playing().endsWith("/series/demo/demo123/501201.mkv"), 10000));
        assertEquals(2, activity.season);
        assertEquals(1, activity.episode);
        assertEquals("Thaw", activity.movieNameTxtView.getText().toString());
    }

    @Test
    public void endOfTheLastEpisodeLeavesThePlayer() {
        Stream episode = new Stream("Old Tracks", 501202, null, "", "series");
        // Season 2 episode 2 has no following episode, so its end should finish the activity.
        create(new Intent().putExtra("extraStreamId", episode).putExtra("seriesId", 501).putExtra("season", 2).putExtra("episode", 2));
        start();
        activity.player.end();
        assertTrue(waitFor(() -> activity.isFinishing(), 10000));
    }

    @Test
    public void okShowsTheControllerAndBackHidesItThenTheVolumeThenReleasesAndFinishes() {
        create(new Intent().putExtra("extraStreamId", movie(1001)));
        start();
        SimpleExoPlayer player = activity.player;
        // The controller is visible right after playback starts.
        assertTrue(activity.playerView.isControllerVisible());
        // Back is consumed first by hiding the visible controller, so the activity stays open.
        assertTrue(key(KeyEvent.KEYCODE_BACK));
        assertFalse(activity.playerView.isControllerVisible());
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(activity.playerView.isControllerVisible());
        key(KeyEvent.KEYCODE_BACK);
        // With the controller hidden, left lowers the volume from 1.0 to 0.9 and shows the volume
        // bar.
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(0.9f, player.getVolume(), 0.001f);
        assertEquals(View.VISIBLE, activity.volumeLayout.getVisibility());
        // The next Back only hides the volume bar. The Back after it releases the player and
        // finishes the activity.
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, activity.volumeLayout.getVisibility());
        assertFalse(activity.isFinishing());
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(player.isReleased());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingDecoderShowsItsErrorWithTheController() {
        create(new Intent().putExtra("extraStreamId", movie(1001)));
        start();
        activity.playerView.hideController();
        // Fails playback with a decoder initialization error for video/hevc while the controller
        // is hidden. The controller should reappear showing that error.
        activity.player.fail(ExoPlaybackException.createForRenderer(new MediaCodecRenderer.DecoderInitializationException("", null, "video/hevc", false, null)));
        assertTrue(activity.playerView.isControllerVisible());
        ArrayList<View> shown = new ArrayList<>();
        // Exactly one view under the player view must carry the no-decoder message formatted with
        // the MIME type.
        activity.playerView.findViewsWithText(shown, activity.getString(R.string.error_no_decoder, "video/hevc"), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }
}
