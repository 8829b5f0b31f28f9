/*
 * Tests the splash screen's activation form against the test server's recorded requests. With no
 * account saved, showForm() waits for the form and its error text before each test. A known code
 * then finishes the splash and starts MainActivity. An unknown code brings the form back with the
 * error, and an empty code sends no device login at all.
 */
package com.belderio.activity;

import android.content.Intent;
import android.view.View;

import com.belderio.AppTest;
import com.kanawat.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashScreenTest extends AppTest {
    private SplashScreen splash;

    /** With no account saved the panel refuses the device and the activation form shows. */
    @Before
    public void showForm() {
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertTrue(waitFor(() -> splash.mActivateLayout.getVisibility() == View.VISIBLE, 20000));
        assertEquals(splash.getString(R.string.error), splash.mErrorTextView.getText().toString());
    }

    /** Counts the panel's device logins, which each activation attempt starts with. */
    private static long deviceLogins() {
        return server.requests().stream().filter(r -> r.contains("mac_login_v3")).count();
    }

    private void submit(String code) {
        splash.mCodeEditText.setText(code);
        splash.findViewById(R.id.btn_activate).performClick();
    }

    @Test
    public void knownCodeOpensTheHomeScreen() {
        submit("123456");
        assertTrue(waitFor(splash::isFinishing, 20000));
        Intent started;
        // Skips started intents that have no component until the one naming the next screen.
        do {
            started = shadowOf(splash).getNextStartedActivity();
        } while (started.getComponent() == null);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void unknownCodeShowsTheFormWithTheError() {
        int before = server.requests().size();
        submit("999999");
        // Requiring a new request as well as a visible form makes sure the form is the answer to
        // this code, not the one left over from setup.
        assertTrue(waitFor(() -> server.requests().size() > before && splash.mActivateLayout.getVisibility() == View.VISIBLE, 20000));
        assertEquals(splash.getString(R.string.error), splash.mErrorTextView.getText().toString());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void emptyCodeStartsNoRequestAndLeavesTheForm() {
        long before = deviceLogins();
        submit("");
        // Allows one second for any request to go out before the counts are compared.
        waitFor(() -> false, 1000);
        assertEquals(before, deviceLogins());
        assertEquals(View.VISIBLE, splash.mActivateLayout.getVisibility());
    }
}
