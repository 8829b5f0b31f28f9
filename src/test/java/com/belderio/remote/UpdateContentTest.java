/*
 * Runs the content refresh under Robolectric against the test server inherited from AppTest, and
 * checks that the movie, series and channel tables end with as many rows as the server's catalogue
 * lists. Before they act, tests reset the state they read: the tables they count and, for the
 * fallback, the static fields of UpdateContentXc. The request log kept by the server shows which
 * endpoints a refresh reached, and whether it reached any. The last two tests check the Xtream
 * model parsing and the 15-minute skip.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.xtream.Stream;
import a.b.iptvplayerbase.Model.xtream.series.Series;
import a.b.iptvplayerbase.PlayerIptv;


import com.belderio.AppTest;
import com.belderio.BeldeRioApp;
import com.belderio.database.AppDatabase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UpdateContentTest extends AppTest {

    @Test
    public void refreshFillsTheDatabaseFromTheCatalogue() {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Only movies are emptied here; the series and channel checks below count whatever those
        // tables hold once the refresh is done.
        db.movieDao().deleteAllMovies();
        // false asks for an unforced refresh; the last test shows that true reaches the server
        // again even inside the 15-minute window.
        assertTrue(saveAccountAndRefresh(false));
        assertEquals(server.catalogue().getAsJsonArray("movies").size(), db.movieDao().getTotal());
        assertEquals(server.catalogue().getAsJsonArray("series").size(), db.seriesDao().getTotal());
        assertEquals(server.catalogue().getAsJsonObject("live").getAsJsonArray("channels").size(), db.channelDao().getTotalChannels());
        // An empty status text is what every test here expects once a refresh has finished.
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
        // The activation code is stored as a String through the Gson type token; it marks the
        // device as activated, which the panel endpoints need.
        PlayerIptv.saveObjectSharedPreferences(app, "activationCode", "123456", new TypeToken<String>() {}.getType());
        // Changing the password after the account is saved is what makes getAll refuse it, so the
        // panel path has to fill the tables.
        PlayerIptv.setPassword(app, "changed");
        assertTrue(refresh(false));
        assertEquals(server.catalogue().getAsJsonArray("movies").size(), db.movieDao().getTotal());
        assertEquals(server.catalogue().getAsJsonArray("series").size(), db.seriesDao().getTotal());
        assertEquals(server.catalogue().getAsJsonObject("live").getAsJsonArray("channels").size(), db.channelDao().getTotalChannels());
        // Matching counts alone could also come from getAll, so the request log must show the
        // panel's getMovies call.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("/api/app/eai/lazylion/getMovies.php")));
    }

    /** Without a saved account nothing is fetched, and the refresh ends instead of staying busy. */
    @Test
    public void refreshWithoutAnAccountEndsAndClearsTheUpdatingFlag() {
        BeldeRioApp app = (BeldeRioApp) RuntimeEnvironment.getApplication();
        // The count is taken before, so an equal count afterwards means even a forced refresh made
        // no request.
        int before = server.requests().size();
        assertTrue(refresh(true));
        // A flag still true here would leave the app marked as busy.
        assertEquals(false, app.updatingContent.getValue());
        assertEquals("", app.statusUpdate.getValue());
        assertEquals(before, server.requests().size());
    }

    /** The retry path's Xtream movie keeps placeholders for the account; the server's times are seconds. */
    @Test
    public void xtreamMovieUrlIsMaskedAndItsTimesAreSeconds() {
        saveAccount();
        Gson gson = new Gson();
        // added holds epoch seconds as a string, so 1706745600 s must come back as 1706745600000
        // ms, a factor of 1000.
        Stream movie = gson.fromJson("{\"stream_type\":\"movie\",\"stream_id\":1001,\"added\":\"1706745600\",\"container_extension\":\"mp4\"}", Stream.class);
        // With true, the saved account's values are not put into the URL; the placeholders stay,
        // and the path ends in stream_id and container_extension, here 1001.mp4.
        assertTrue(movie.getStreamUrl(RuntimeEnvironment.getApplication(), true).endsWith("/movie/[username]/[password]/1001.mp4"));
        assertEquals(1706745600000L, movie.getAddAsDate().getTime());
        // last_modified follows the same rule: 1711929600 s becomes 1711929600000 ms.
        Series series = gson.fromJson("{\"series_id\":501,\"last_modified\":\"1711929600\"}", Series.class);
        assertEquals(1711929600000L, series.getLastModifiedAsDate().getTime());
    }

    /** A second refresh within 15 minutes asks the server nothing unless it is forced. */
    @Test
    public void secondRefreshWithinFifteenMinutesIsSkippedUnlessForced() {
        assertTrue(saveAccountAndRefresh(false));
        // The count is taken after the first refresh, so the second one, inside the 15-minute
        // window, must leave it unchanged.
        int before = server.requests().size();
        assertTrue(saveAccountAndRefresh(false));
        assertEquals(before, server.requests().size());
        // A forced refresh ignores the window, so the count has to grow.
        assertTrue(saveAccountAndRefresh(true));
        assertTrue(server.requests().size() > before);
    }
}
