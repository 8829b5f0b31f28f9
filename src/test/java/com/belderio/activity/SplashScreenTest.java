package com.belderio.activity;

import android.view.View;

import com.belderio.AppTest;
import com.kanawat.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

    private void submit(String code) {
        splash.mCodeEditText.setText(code);
        splash.findViewById(R.id.btn_activate).performClick();
    }

    @Test
    public void knownCodeOpensTheHomeScreen() {
        submit("123456");
        assertTrue(waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unknownCodeShowsTheFormWithTheError() {
        int before = server.requests().size();
        submit("999999");
        assertTrue(waitFor(() -> server.requests().size() > before && splash.mActivateLayout.getVisibility() == View.VISIBLE, 20000));
        assertEquals(splash.getString(R.string.error), splash.mErrorTextView.getText().toString());
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void emptyCodeStartsNoRequest() {
        int before = server.requests().size();
        submit("");
        waitFor(() -> false, 1000);
        assertEquals(before, server.requests().size());
    }
}
