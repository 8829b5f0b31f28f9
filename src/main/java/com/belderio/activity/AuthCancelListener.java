/*
 * Negative-button handler for the authentication-failed dialog built by AuthResultConsumer; it
 * closes the splash screen, which ends the flow instead of retrying.
 */
package com.belderio.activity;

import android.content.DialogInterface;

public final class AuthCancelListener implements DialogInterface.OnClickListener {
    public final SplashScreen screen;

    public AuthCancelListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(DialogInterface dialog, int n) {
        this.screen.finish();
    }
}
