package com.belderio.remote;

import a.b.iptvplayerbase.PlayerIptv;

import android.app.Activity;

import com.belderio.AppTest;
import com.belderio.BeldeRioApp;
import com.belderio.database.AppDatabase;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UpdateContentTest extends AppTest {

    /** Saves the demo account as the activation does. */
    public static void saveAccount() {
        PlayerIptv.setUsername(RuntimeEnvironment.getApplication(), "demo");
        PlayerIptv.setPassword(RuntimeEnvironment.getApplication(), "demo123");
        PlayerIptv.setApiUrl(RuntimeEnvironment.getApplication(), server.url());
    }

    /** Runs the refresh with the demo account as MainActivity does; true once it ends. */
    private static boolean saveAccountAndRefresh(boolean force) {
        saveAccount();
        return refresh(force);
    }

    private static boolean refresh(boolean force) {
        BeldeRioApp app = (BeldeRioApp) RuntimeEnvironment.getApplication();
        boolean[] ended = {false};
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Completable.create(new UpdateContentXc(activity, app, force))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> ended[0] = true, e -> ended[0] = true);
        return waitFor(() -> ended[0], 30000);
    }

    @Test
    public void refreshFillsTheDatabaseFromTheCatalogue() {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.movieDao().deleteAllMovies();
        assertTrue(saveAccountAndRefresh(false));
        assertEquals(server.catalogue().getAsJsonArray("movies").size(), db.movieDao().getTotal());
        assertEquals(server.catalogue().getAsJsonArray("series").size(), db.seriesDao().getTotal());
        assertEquals(server.catalogue().getAsJsonObject("live").getAsJsonArray("channels").size(), db.channelDao().getTotalChannels());
        assertEquals("", ((BeldeRioApp) RuntimeEnvironment.getApplication()).statusUpdate.getValue());
    }

    /** When getAll refuses the saved account, the panel's endpoints of the activated device fill the database. */
    @Test
    public void failedGetAllFallsBackToThePanelEndpoints() {
        BeldeRioApp app = (BeldeRioApp) RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getInstance(app);
        db.movieDao().deleteAllMovies();
        db.seriesDao().deleteAllSeries();
        db.channelDao().deleteAllChannels();
        // a fresh process: no shared player yet, nothing loaded through the fallback
        UpdateContentXc.mPlayerIptv = null;
        UpdateContentXc.loadedLive = UpdateContentXc.loadedVod = UpdateContentXc.loadedSeries = false;
        saveAccount();
        PlayerIptv.saveObjectSharedPreferences(app, "activationCode", "123456", new TypeToken<String>() {}.getType());
        PlayerIptv.setPassword(app, "changed");
        assertTrue(refresh(false));
        assertEquals(server.catalogue().getAsJsonArray("movies").size(), db.movieDao().getTotal());
        assertEquals(server.catalogue().getAsJsonArray("series").size(), db.seriesDao().getTotal());
        assertEquals(server.catalogue().getAsJsonObject("live").getAsJsonArray("channels").size(), db.channelDao().getTotalChannels());
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("/api/app/eai/lazylion/getMovies.php")));
    }

    /** A second refresh within 15 minutes asks the server nothing unless it is forced. */
    @Test
    public void secondRefreshWithinFifteenMinutesIsSkippedUnlessForced() {
        assertTrue(saveAccountAndRefresh(false));
        int before = server.requests().size();
        assertTrue(saveAccountAndRefresh(false));
        assertEquals(before, server.requests().size());
        assertTrue(saveAccountAndRefresh(true));
        assertTrue(server.requests().size() > before);
    }
}
