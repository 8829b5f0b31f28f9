package com.belderio.activity;

import a.b.iptvplayerbase.Model.eai.Channel;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.belderio.AppTest;
import com.belderio.database.AppDatabase;
import com.belderio.epg.Programme;
import com.belderio.model.Live;
import com.kanawat.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Exercises the live TV screen against the content that a forced refresh loads from the test
 * server before each test. Most tests go through openNews, which waits for three bouquets, picks
 * the first, waits for its two packages, picks the first and waits for its two channels. play then
 * clicks a channel and waits for the player to run. The checks cover the stream and archive URLs
 * built from the demo account, the programme guide, parental locking and favourites, number
 * zapping, the DRM licence URL and the volume keys.
 */
public class LiveActivityTest extends AppTest {
    private LiveActivity activity;

    /** The saved account and the database the refresh fills from the test server. */
    @Before
    public void refresh() {
        // The refresh must end without error within AppTest's 30-second wait, or every test here
        // fails in setup.
        assertTrue(saveAccountAndRefresh(true));
    }

    private void open(Intent intent) {
        // setClass points the caller's intent at LiveActivity and keeps any extras already put on
        // it.
        activity = Robolectric.buildActivity(LiveActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), LiveActivity.class)).setup().get();
    }

    private void click(int listId, int position) {
        ListView list = activity.findViewById(listId);
        // The child at the position is passed as the clicked view, and the position doubles as the
        // row id.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /** Opens the screen on the News package of the General bouquet. */
    private void openNews() {
        open(new Intent());
        ListView bouquets = activity.findViewById(R.id.lv_bouquets);
        // Each wait covers a list that is filled after the click. The counts 3, 2 and 2 are those
        // of the server's catalogue.
        assertTrue(waitFor(() -> bouquets.getCount() == 3, 10000));
        click(R.id.lv_bouquets, 0);
        assertTrue(waitFor(() -> activity.packageAdapter.getCount() == 2, 10000));
        click(R.id.lv_packages, 0);
        assertTrue(waitFor(() -> activity.channelAdapter.getCount() == 2, 10000));
    }

    private String playing() {
        // Reads the URI of the player's current media source, so it fails if no player has been
        // created.
        return activity.player.getMediaSource().getUri().toString();
    }

    private void play(int position) {
        click(R.id.lv_channels, position);
        assertTrue(waitFor(() -> activity.player != null && activity.player.isPlaying(), 10000));
    }

    private void key(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void listsTheChannelsOfAPackage() {
        openNews();
        assertEquals("News 24", activity.channelAdapter.getChannelItem(0).getName());
        assertEquals("Info Channel", activity.channelAdapter.getChannelItem(1).getName());
    }

    @Test
    public void playsAChannelAndShowsTheProgrammeOnAir() {
        openNews();
        play(0);
        // The live URL is the server base followed by live, user, password and stream id 101 with
        // .m3u8.
        assertEquals(server.url() + "live/demo/demo123/101.m3u8", playing());
        assertTrue(waitFor(() -> "Live Desk".equals(activity.epgTitle.getText().toString()), 10000));
        // The announcement comes from the server separately from the guide, so it has its own
        // wait.
        assertTrue(waitFor(() -> activity.mAnnouncement.getText().toString().startsWith("Maintenance"), 10000));
    }

    @Test
    public void catchUpBadgeShowsOnAChannelWithTimeshiftOnly() {
        openNews();
        play(0);
        // Channel 0 shows the catch-up badge and channel 1 hides it. Each check first waits for
        // that channel's programme title, so the badge belongs to the channel just played.
        assertTrue(waitFor(() -> "Live Desk".equals(activity.epgTitle.getText().toString()), 10000));
        assertEquals(View.VISIBLE, activity.timeshiftChannelInfobar.getVisibility());
        play(1);
        assertTrue(waitFor(() -> "Debate".equals(activity.epgTitle.getText().toString()), 10000));
        assertEquals(View.GONE, activity.timeshiftChannelInfobar.getVisibility());
    }

    @Test
    public void showsTheProgrammesOfADayAndPlaysAPastOneFromTheArchive() {
        openNews();
        play(0);
        // The day of the moment 150 minutes ago is where Morning Briefing is expected. Shortly
        // after midnight that is the previous day, which the four-day list must then contain.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 150 * 60000));
        assertTrue(waitFor(() -> activity.daysAdapter.getCount() == 4, 10000));
        click(R.id.lv_epg_days, activity.daysAdapter.daysList.indexOf(day));
        assertTrue(waitFor(() -> activity.epgAdapter.getCount() > 0, 10000));
        List<Programme> programmes = activity.epgAdapter.epgList;
        int position = 0;
        for (int i = 0; i < programmes.size(); i++) {
            // Every programme listed must start on the picked day, and the loop records the
            // position of the one to replay.
            assertEquals(day, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(programmes.get(i).getStart()));
            if (programmes.get(i).getTitle().equals("Morning Briefing")) position = i;
        }
        assertEquals("Morning Briefing", programmes.get(position).getTitle());

        click(R.id.lv_epg_programs, position);
        String from = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.getDefault()).format(programmes.get(position).getStart());
        // The archive URL carries the programme start as yyyy-MM-dd:HH-mm in the default zone,
        // after the fixed segment 60.
        assertTrue(waitFor(() -> playing().equals(server.url() + "timeshift/demo/demo123/60/" + from + "/101.m3u8"), 10000));
    }

    @Test
    public void locksAChannelWithTheParentalPasswordAndMarksItFavourite() {
        openNews();
        // After the password dialog is answered the popup must still be showing. The lock button
        // is then clicked on it again before the favourite is set.
        popup(R.id.btn_channel_lock);
        answer("1234");
        assertTrue(activity.channelSettingsPopupWindow.isShowing());
        activity.channelSettingsPopupWindow.getContentView().findViewById(R.id.btn_channel_lock).performClick();
        popup(R.id.btn_channel_favorite);
        assertTrue(waitFor(() -> {
            // The DAO query runs on the io scheduler and blocks. It is polled because the changes
            // are written asynchronously. Package 10's first channel must end up locked and
            // favourite, and its second unlocked.
            List<Channel> saved = AppDatabase.getInstance(activity).channelDao().getChannelsByPackageId("10").subscribeOn(Schedulers.io()).blockingGet();
            return saved.get(0).locked && saved.get(0).favorite && !saved.get(1).locked;
        }, 10000));

        // the locked channel plays only with the password
        click(R.id.lv_channels, 0);
        // A wrong password leaves the player unstarted. The same click answered with 1234 then
        // starts it.
        answer("0000");
        assertNull(activity.player);
        click(R.id.lv_channels, 0);
        answer("1234");
        assertTrue(waitFor(() -> activity.player != null, 10000));
    }

    /** Long-clicks the first channel and clicks the button of its popup. */
    private void popup(int buttonId) {
        ListView list = activity.findViewById(R.id.lv_channels);
        // The long-click listener is called directly with the first row's view.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        activity.channelSettingsPopupWindow.getContentView().findViewById(buttonId).performClick();
    }

    private void answer(String password) {
        // The latest dialog is the parental password prompt opened by the click just before.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_parental_password)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the positive button posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typingAPositionZapsToThatChannel() {
        openNews();
        // A digit key shows in the search field. After five seconds of looper time the number is
        // taken as a 1-based position, so 2 selects the second channel.
        key(KeyEvent.KEYCODE_2);
        assertEquals("2", activity.search_key.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Info Channel", activity.selectedChannels.getName());
        assertTrue(waitFor(() -> activity.player != null && playing().endsWith("/102.m3u8"), 10000));

        // 9 is beyond the two channels. After the delay the typed key is cleared and the selection
        // stays on Info Channel.
        key(KeyEvent.KEYCODE_9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("", activity.key);
        assertEquals("Info Channel", activity.selectedChannels.getName());
    }

    @Test
    public void startsOnTheChannelOfTheExtraAndPlaysDrmWithTheLicenceOfTheToken() {
        // Channel 201 is not in the News package. The extra alone makes the screen play its .mpd
        // stream, with a licence URL holding the content_id and stream_id parameters.
        open(new Intent().putExtra("channel_id", 201));
        assertTrue(waitFor(() -> activity.player != null, 10000));
        assertEquals(server.url() + "live/demo/demo123/201.mpd", playing());
        assertEquals(server.url() + "eai/v1/license.php?content_id=wv-sporthd&stream_id=201",
                activity.player.getDrmSessionManager().getMediaDrmCallback().getLicenseServerUrl());
    }

    @Test
    public void sideKeysSetTheVolumeAndShowItBriefly() {
        openNews();
        play(0);
        // Left lowers the volume from 1.0 to 0.9 and shows the volume bar, which three seconds of
        // looper time hide again.
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(0.9f, activity.player.getVolume(), 0.001f);
        assertTrue(activity.volumeLayout.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(activity.volumeLayout.isShown());
    }
}
