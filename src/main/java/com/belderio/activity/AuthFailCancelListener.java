/*
 * Negative-button handler for the verification-error dialog from AuthErrorConsumer; it finishes
 * the splash screen, so no further authentication is attempted.
 */
package com.belderio.activity;

import android.content.DialogInterface;

public final class AuthFailCancelListener implements DialogInterface.OnClickListener {
    public final SplashScreen screen;
    public AuthFailCancelListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(DialogInterface dialog, int n) {
        this.screen.finish();
    }
}
