/*
 * Positive-button handler for the connection-error dialog from ConnectionErrorConsumer; a retry
 * calls screen.authenticate() on the splash screen.
 */
package com.belderio.activity;

import android.content.DialogInterface;

public final class ConnectionRetryListener implements DialogInterface.OnClickListener {
    public final SplashScreen screen;

    public ConnectionRetryListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        this.screen.authenticate();
    }
}
