package com.belderio.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belderio.AppTest;
import com.belderio.BeldeRioApp;
import com.belderio.database.AppDatabase;
import com.belderio.model.Global;
import com.belderio.model.Movie;
import com.belderio.utils.ConnectivityReceiver;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kanawat.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the home screen with the demo account saved and the movie table emptied, so its start-up
 * refresh must reload three movies from the test server before each test. Tests check the featured
 * movie and latest row against the server catalogue, the screen each button starts, the clock
 * format, the player download prompt, double back to exit and the update banner. They also check
 * that closing the screen releases its receiver, status observers and timer threads. The
 * controller is kept so tests can drive the lifecycle by hand.
 */
public class MainActivityTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity home;

    /** With an account saved and no movies stored, the home screen's start-up refresh brings them. */
    @Before
    public void openHome() {
        // Emptying the table first makes the screen's own refresh fill the adapter, rather than
        // data left by an earlier test.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).movieDao().deleteAllMovies();
        saveAccount();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = controller.get();
        // Thirty seconds matches AppTest's refresh wait. Both the shown movie name and an adapter
        // of three items are needed before a test may start.
        assertTrue(waitFor(() -> home.mMovieName.getVisibility() == View.VISIBLE
                && home.mMovieAdapter != null && home.mMovieAdapter.getItemCount() == 3, 30000));
    }

    private boolean inCatalogue(String name) {
        // Looks the name up in the server's JSON catalogue, so the test doesn't depend on which
        // movie the screen features.
        for (JsonElement movie : server.catalogue().getAsJsonArray("movies")) {
            if (movie.getAsJsonObject().get("name").getAsString().equals(name)) return true;
        }
        return false;
    }

    @Test
    public void showsAMovieAndTheLatestRowAndOpensTheDetailsOfAClickedOne() {
        assertTrue(inCatalogue(home.mMovieName.getText().toString()));
        Movie first = home.mMovieAdapter.getMovieList().get(0);
        assertTrue(inCatalogue(first.getName()));
        home.mLatestMoviesRV.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(first.getName(), ((Movie) details.getSerializableExtra("extraMovieId")).getName());
    }

    /** Clicks a bound button; idling lets ButterKnife take the next click. */
    private void click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        // The three arrays are parallel: each button's expected screen, and the Movies extra it
        // must carry, or null where there is none.
        int[] buttons = {R.id.btn_live, R.id.btn_movies, R.id.btn_series, R.id.btn_my_list, R.id.btn_settings, R.id.btn_apps,
                R.id.btn_watch_now, R.id.btn_more_info};
        Class<?>[] screens = {LiveActivity.class, MoviesActivity.class, MoviesActivity.class, MoviesActivity.class,
                SettingsActivity.class, AppsActivity.class, VodPlayerActivity.class, MovieDetailsActivity.class};
        String[] listings = {null, "movies", "series", "my_list", null, null, null, null};
        for (int i = 0; i < buttons.length; i++) {
            // Each started intent is taken off the shadow's queue, so the next pass reads only its
            // own.
            click(buttons[i]);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(listings[i], next.getStringExtra("Movies"));
        }
    }

    /** The home clock of a screen opened when the local time is half past the given hour. */
    private String clockAt(int hour) {
        TimeZone zone = TimeZone.getDefault();
        long day = 86400000L;
        // Chooses a zone offset that makes local time hour:30 now. It takes the gap between that
        // time of day and the current UTC time of day and folds it into minus to plus twelve
        // hours. For example, at 10:00 UTC with hour 14, the gap is 4.5 hours. Adding a day and a
        // half gives 40.5 hours, modulo 24 gives 16.5, and minus 12 gives 4.5, so the zone is
        // UTC+4:30.
        long offset = ((hour * 60 + 30) * 60000L - System.currentTimeMillis() % day + day + day / 2) % day - day / 2;
        // The default zone is swapped only while the screen is built. finally restores it so later
        // tests keep the real zone.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "half past " + hour));
        try {
            MainActivity shown = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertTrue(waitFor(() -> shown.mTimeTxtView.getText().length() > 0, 5000));
            return shown.mTimeTxtView.getText().toString();
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void clockShowsTheTwelveHourHourWithItsMarker() {
        // 14:30 reads 2:30 PM, and noon reads 12, not 0, with the PM marker.
        assertEquals("2:30 PM", clockAt(14));
        assertEquals("12:30 PM", clockAt(12));
    }

    /** With VLC chosen and not installed, watch now offers to download it. */
    @Test
    public void watchNowWithAMissingPlayerOffersItsDownload() {
        // Setting 2 selects an external player that isn't installed here, so watch now shows the
        // download prompt instead of starting a screen.
        Global.spGlobal.edit().putInt("video_player", 2).commit();
        click(R.id.btn_watch_now);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.download_msg, home.getString(R.string.vlc_player)),
                ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString());
    }

    @Test
    public void onlyASecondBackWithinTwoSecondsExits() {
        // The first back only arms the exit. After 2.1 seconds of looper time it has lapsed, so
        // the next back arms again, and only the one right after that finishes.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    private int updateRequests() {
        // Counts requests for the version file in the server's log, whatever query they carry.
        return (int) server.requests().stream().filter(r -> r.startsWith("/update/version.json")).count();
    }

    @Test
    public void newerVersionShowsTheBannerOnAFirstStartWhichDownloadsTheUpdate() {
        // With the catalogue's default update entry the banner shows. The click must lead to a
        // request for the apk.
        assertTrue(waitFor(() -> home.mStatus.getVisibility() == View.VISIBLE, 20000));
        assertEquals(home.getString(R.string.update_available), home.mStatus.getText().toString());
        home.mStatus.performClick();
        assertTrue(waitFor(() -> server.requests().stream().anyMatch(r -> r.startsWith("/update/app.apk")), 20000));
    }

    /** Settings covers the home screen, which Android stops; back on it, the update check runs again. */
    @Test
    public void homeComesBackFromACoveringScreenAndASameVersionShowsNoBanner() {
        // The catalogue object is changed in place, so the server answers 4.20 / 420 during this
        // test. finally restores the 4.21 / 421 that other tests rely on.
        JsonObject update = server.catalogue().getAsJsonObject("update");
        update.addProperty("version", "4.20");
        update.addProperty("number", 420);
        try {
            click(R.id.btn_settings);
            // Stopping mimics Android stopping home while settings covers it. The count taken
            // before the restart isolates the request made on coming back.
            controller.pause().stop();
            int before = updateRequests();
            controller.restart().start().resume();
            assertTrue(home.mMovieName.isShown());
            assertTrue(waitFor(() -> updateRequests() > before, 20000));
            // A half-second of looper runs after the request gives a banner time to appear before
            // the check that it stayed hidden.
            waitFor(() -> false, 500);
            assertEquals(View.GONE, home.mStatus.getVisibility());
        } finally {
            update.addProperty("version", "4.21");
            update.addProperty("number", 421);
        }
    }

    /** A home screen opened with no movies stored and the start-up refresh already done. */
    private ActivityController<MainActivity> emptyHome() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).movieDao().deleteAllMovies();
        // The alreadyUpdateContent extra marks the start-up refresh as done, so the emptied table
        // stays empty while the test runs.
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("alreadyUpdateContent", true)).setup();
    }

    /** Before a movie has loaded, watch now (with MX Player installed) and more info open nothing. */
    @Test
    public void watchNowAndMoreInfoWaitForAMovie() {
        // The player package is installed and player 1 is chosen, so no download prompt can take
        // the click. Only the missing movie can keep these buttons from starting a screen.
        PackageInfo mx = new PackageInfo();
        mx.packageName = "com.mxtech.videoplayer.ad";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(mx);
        Global.spGlobal.edit().putInt("video_player", 1).commit();
        home = emptyHome().get();
        // Half a second of looper runs gives any late load its chance before the clicks.
        waitFor(() -> false, 500);
        click(R.id.btn_watch_now);
        click(R.id.btn_more_info);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private long connectivityReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.broadcastReceiver instanceof ConnectivityReceiver).count();
    }

    /** Closing the home screen lets go of its connectivity receiver, clock and status updates. */
    @Test
    public void closingReleasesTheReceiverClockAndStatusUpdates() {
        controller.pause().stop().destroy();
        // Counted after the first screen is destroyed, so this is the baseline with no home screen
        // alive.
        long receivers = connectivityReceivers();
        // The threads alive now are remembered, so only timers started by the new screen are
        // checked.
        Set<Thread> threads = Thread.getAllStackTraces().keySet();
        ActivityController<MainActivity> shown = emptyHome();
        assertEquals(receivers + 1, connectivityReceivers());
        shown.pause().stop().destroy();
        assertEquals(receivers, connectivityReceivers());
        assertFalse(((BeldeRioApp) RuntimeEnvironment.getApplication()).statusUpdate.hasObservers());
        // java.util.Timer names its threads Timer- plus a number. The test passes only once every
        // such thread started since the snapshot has ended.
        assertTrue(waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("Timer-") && !threads.contains(t)), 5000));
    }
}
