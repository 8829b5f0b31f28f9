/*
 * Positive-button handler for the failed-authentication dialog from AuthResultConsumer; it
 * restarts the check by calling screen.authenticate() on the splash screen.
 */
package com.belderio.activity;

import android.content.DialogInterface;

public final class AuthRetryListener implements DialogInterface.OnClickListener {
    public final SplashScreen screen;
    public AuthRetryListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(DialogInterface dialog, int n) {
        this.screen.authenticate();
    }
}
