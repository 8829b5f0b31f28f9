/*
 * Dialog button handler that starts the splash screen's authentication when the button it is
 * attached to is pressed.
 */
package com.belderio.activity;

import android.content.DialogInterface;

public final /* synthetic */ class AuthenticateOnClickListener implements DialogInterface.OnClickListener {

    public final /* synthetic */ SplashScreen splashScreen;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The index of the pressed button is ignored, so any button it is attached to behaves the
        // same.
        splashScreen.authenticate();
    }

    public /* synthetic */ AuthenticateOnClickListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
