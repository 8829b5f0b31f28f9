package com.belderio.activity;

import a.b.iptvplayerbase.Data.ApiManager;
import a.b.iptvplayerbase.Model.xtream.Stream;
import a.b.iptvplayerbase.PlayerIptv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belderio.AppTest;
import com.belderio.BeldeRioApp;
import com.belderio.database.AppDatabase;
import com.belderio.database.movies.MovieDao;
import com.belderio.model.Global;
import com.belderio.model.Movie;
import com.kanawat.R;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the details screen with three kinds of extra: a Movie from the database, a VOD stream, or
 * a series stream from the test server. It checks the info shown, the plot popup, the trailer, the
 * favourite toggle, the play button and the episodes button. Setup saves the demo login and builds
 * a blank details screen, whose context is used to fetch streams by id through the api client.
 * Player-choice tests set the video_player preference before clicking play.
 */
public class MovieDetailsActivityTest extends AppTest {
    private BeldeRioApp app;
    /** A details screen without an extra: its PlayerIptv points the api client at the server. */
    private Activity blank;

    @Before
    public void activate() {
        app = (BeldeRioApp) RuntimeEnvironment.getApplication();
        PlayerIptv.setUsername(app, "demo");
        PlayerIptv.setPassword(app, "demo123");
        blank = Robolectric.buildActivity(MovieDetailsActivity.class).setup().get();
    }

    private MovieDetailsActivity open(Serializable item) {
        Intent intent = new Intent(app, MovieDetailsActivity.class).putExtra("extraMovieId", item);
        return Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
    }

    private Stream vodStream(int id) {
        // blockingGet makes the lookup synchronous. An id missing from the server's list fails the
        // test with that id in the message.
        for (Stream stream : ApiManager.getInstance(blank).getVodStreams().blockingGet()) {
            if (stream.getStreamId() == id) return stream;
        }
        throw new AssertionError("no stream " + id);
    }

    /** Clicks, then lets the main looper run, which also re-enables ButterKnife's click debouncing. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void movieFromTheDatabaseShowsItsInfo() {
        // Only this test needs the movie table filled, so only it runs the refresh.
        assertTrue(saveAccountAndRefresh(true));
        MovieDao movies = AppDatabase.getInstance(app).movieDao();
        Movie movie = null;
        // Finds movie 1001 in the stored table. If the refresh didn't store it, movie stays null.
        for (Movie m : movies.getAllMovies().blockingGet()) {
            if (m.getId().equals("1001")) movie = m;
        }
        MovieDetailsActivity details = open(movie);
        // The overview is filled after the screen opens, so it is awaited. The other fields are
        // then read directly.
        assertTrue(waitFor(() -> text(details, R.id.tv_overview).startsWith("A fisherman"), 10000));
        assertEquals("The Silent Harbor", text(details, R.id.tv_movie_title));
        assertEquals("2018", text(details, R.id.tv_year));
        assertEquals("Drama", text(details, R.id.tv_genre));
        assertEquals(3.7f, details.mMovieRating.getRating(), 0.01f);
        assertEquals("aqz-KE-bpKQ", details.youtubeId);
    }

    @Test
    public void vodStreamFromTheServerShowsItsInfoAndThePlotPopup() {
        MovieDetailsActivity details = open(vodStream(1002));
        String plot = "Two couriers race across the desert with a parcel nobody wants them to deliver.";
        assertTrue(waitFor(() -> text(details, R.id.tv_overview).equals(plot), 10000));
        assertEquals("Desert Run", text(details, R.id.tv_movie_title));
        assertEquals("2020", text(details, R.id.tv_year));
        assertEquals("Action | Adventure", text(details, R.id.tv_genre));
        assertEquals(3.4f, details.mMovieRating.getRating(), 0.01f);

        // See more opens a dialog that repeats the title and the full plot.
        click(details.seeMore);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Desert Run", text(popup.getWindow().getDecorView(), R.id.tname));
        assertEquals(plot, text(popup.getWindow().getDecorView(), R.id.popup_plot_cotent));

        click(details.mPlayTrailer);
        Intent trailer = shadowOf(details).getNextStartedActivity();
        assertEquals(YouTubePlayerActivity.class.getName(), trailer.getComponent().getClassName());
        // The trailer id the screen passes comes from this stream's info on the server.
        assertEquals("ScMzIvxBSi4", trailer.getStringExtra("extraTrailerId"));
    }

    @Test
    public void favouriteTogglePersistsAndReverses() {
        Stream stream = vodStream(1003);
        MovieDetailsActivity details = open(stream);
        assertEquals(app.getString(R.string.add_favorite), text(details, R.id.btn_favorite));
        click(details.mFavouriteBtn);
        assertEquals(app.getString(R.string.remove_favorite), text(details, R.id.btn_favorite));

        // A second screen on the same stream has to read the state back from storage, which proves
        // the first click was saved.
        MovieDetailsActivity again = open(stream);
        assertEquals(app.getString(R.string.remove_favorite), text(again, R.id.btn_favorite));
        click(again.mFavouriteBtn);
        assertEquals(app.getString(R.string.add_favorite), text(again, R.id.btn_favorite));
        // After the second toggle the DAO reports 0 for id 1003 with type 2.
        assertEquals(0, again.favoriteViewModel.favoriteDataSource.mFavoriteDao.isFavorite("1003", 2));
    }

    @Test
    public void playStartsTheBuiltInPlayerWithTheStream() {
        MovieDetailsActivity details = open(vodStream(1004));
        click(details.mPlayBtn);
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(VodPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1004, (int) ((Stream) play.getSerializableExtra("extraStreamId")).getStreamId());
        assertEquals("Layali Al Qamar", play.getStringExtra("streamName"));
    }

    @Test
    public void vlcSettingWithoutVlcOffersTheDownload() {
        MovieDetailsActivity details = open(vodStream(1005));
        // The preference is written after the screen opens, so it takes effect only at the play
        // click.
        Global.spGlobal.edit().putInt("video_player", 2).commit();
        click(details.mPlayBtn);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(app.getString(R.string.download_msg, "VLC"), text(dialog, R.id.dialog_text));
    }

    @Test
    public void vlcSettingWithVlcInstalledGetsTheLinkWithTheAccount() {
        PackageInfo vlc = new PackageInfo();
        vlc.packageName = "org.videolan.vlc";
        shadowOf(app.getPackageManager()).installPackage(vlc);
        // The link holds [username] and [password] placeholders. The started intent must carry
        // them replaced by demo and demo123.
        MovieDetailsActivity details = open(new Movie(0, "1001", "The Silent Harbor", "English", "Drama", "2024-02-01", "7", "3.7", "",
                server.url() + "movie/[username]/[password]/1001.mp4", null, "2018", "", false));
        Global.spGlobal.edit().putInt("video_player", 2).commit();
        click(details.mPlayBtn);
        Intent play = shadowOf(details).getNextStartedActivity();
        // The intent targets the installed player package and carries the account-filled link as
        // its data.
        assertEquals("org.videolan.vlc", play.getComponent().getPackageName());
        assertEquals(server.url() + "movie/demo/demo123/1001.mp4", play.getData().toString());
    }

    @Test
    public void seriesStreamShowsTheSeriesInfoAndOpensTheEpisodes() {
        // Index 2 of the server's series list is series 503, converted to a Stream.
        Stream series = ApiManager.getInstance(blank).getSeries().blockingGet().get(2).toStream();
        MovieDetailsActivity details = open(series);
        // For a series the year field holds the time_value string for 52. The wait also covers the
        // info arriving after the screen opens.
        assertTrue(waitFor(() -> text(details, R.id.tv_year).equals(app.getString(R.string.time_value, 52)), 10000));
        // A series shows no play button. Episodes are reached through btnEpisodes, which passes on
        // the same stream id, 503.
        assertEquals(View.GONE, details.mPlayBtn.getVisibility());
        assertEquals("Crime", text(details, R.id.tv_genre));
        assertEquals(3.6f, details.mMovieRating.getRating(), 0.01f);

        click(details.btnEpisodes);
        Intent episodes = shadowOf(details).getNextStartedActivity();
        assertEquals(EpisodesVodActivity.class.getName(), episodes.getComponent().getClassName());
        assertEquals(503, (int) ((Stream) episodes.getSerializableExtra("extraStreamId")).getStreamId());
    }
}
