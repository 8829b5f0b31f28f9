/*
 * Tests settings screen options by checking their effect elsewhere in the app. The activation
 * entered on the splash form appears on the user info page with the days left taken from the
 * "PlayerIptv" preferences. The video player chosen in the spinner is the package the home
 * screen's watch-now intent targets. Turning the adult switch off changes what
 * PlayerIptv.loadCategories returns for an already authenticated instance. openUserSettings() and
 * text() read the settings field, so each test must assign it first.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.xtream.Category;
import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.belderio.AppTest;
import com.belderio.model.Global;
import com.google.android.material.navigation.NavigationView;
import com.kanawat.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsActivityTest extends AppTest {
    private SettingsActivity settings;

    /** Activates the demo account on the splash screen's form, then opens the settings screen. */
    private void activateAndOpenSettings() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The form becomes visible only after the splash screen's own check fails, so the code can
        // only be entered then.
        assertTrue(waitFor(() -> splash.mActivateLayout.getVisibility() == View.VISIBLE, 20000));
        splash.mCodeEditText.setText("123456");
        splash.findViewById(R.id.btn_activate).performClick();
        // Finishing the splash marks a successful activation; settings is opened only after that,
        // so it shows the stored activation.
        assertTrue(waitFor(splash::isFinishing, 20000));
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private void openUserSettings() {
        NavigationView navigation = settings.findViewById(R.id.nav_settings);
        // Navigates to the user settings page through the menu, then idles the main looper so the
        // page's views exist before they are looked up.
        navigation.getMenu().performIdentifierAction(R.id.menu_user_settings, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    @Test
    public void userInfoShowsTheSavedActivation() {
        activateAndOpenSettings();
        String validity = settings.getSharedPreferences("PlayerIptv", Context.MODE_PRIVATE).getString("validity", null);
        assertEquals("123456", text(R.id.tv_userCode));
        // The days-left text is the days string formatted with the validity saved by the
        // activation.
        assertEquals(settings.getString(R.string.days, validity), text(R.id.tv_dayLeft));
        assertEquals(Global.wifi_mac, text(R.id.tv_wifiMacAddress));
    }

    @Test
    public void playerSettingSendsWatchNowToThatPlayer() {
        saveAccount();
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        openUserSettings();
        ((Spinner) settings.findViewById(R.id.sp_video_player)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        PackageInfo vlc = new PackageInfo();
        vlc.packageName = "org.videolan.vlc";
        vlc.applicationInfo = new ApplicationInfo();
        vlc.applicationInfo.packageName = vlc.packageName;
        // Registers a VLC package with the shadow package manager, so the chosen player appears
        // installed.
        shadowOf(settings.getPackageManager()).installPackage(vlc);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to 30 s for the home screen to load the movie that watch-now plays.
        assertTrue(waitFor(() -> home.newMovie != null, 30000));
        home.findViewById(R.id.btn_watch_now).performClick();
        // Lets ButterKnife take the next click (a later test's).
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent is an ACTION_VIEW addressed to the VLC package rather than an in-app
        // screen.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("org.videolan.vlc", started.getPackage());
    }

    private boolean hasAdultCategory(PlayerIptv iptv) {
        // Blocks until the live categories load, then looks for the exact name "Adult XXX".
        List<Category> categories = iptv.loadCategories("live").blockingGet();
        for (Category category : categories) {
            if ("Adult XXX".equals(category.categoryName)) return true;
        }
        return false;
    }

    @Test
    public void blockAdultOffLetsAnAdultCategoryThrough() {
        saveAccount();
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PlayerIptv iptv = new PlayerIptv(settings, settings.getPackageName());
        // Authentication must succeed before categories can load.
        assertTrue(iptv.authenticateXcMiddleware(false).blockingGet());
        // With the default settings, the adult category is filtered out.
        assertFalse(hasAdultCategory(iptv));

        openUserSettings();
        ((Switch) settings.findViewById(R.id.sw_block_adult)).setChecked(false);
        assertTrue(hasAdultCategory(iptv));
    }
}
