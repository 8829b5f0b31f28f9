/*
 * Shows a dialog asking the user to check the internet connection when an error arrives, unless
 * the splash screen is finishing. The dialog cannot be cancelled, so the user must either retry
 * through ConnectionRetryListener or close the screen through ConnectionCancelListener.
 */
package com.belderio.activity;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.functions.Consumer;

public final class ConnectionErrorConsumer implements Consumer {
    public final SplashScreen screen;

    public ConnectionErrorConsumer(SplashScreen screen) {
        this.screen = screen;
    }

    public final void accept(Object object) {
        if (!this.screen.isFinishing()) {
            Dialog alertdialog = this.screen.alertdialog;
            // Uses the shared screen.alertdialog slot, so a dialog already on screen suppresses
            // this one.
            if (alertdialog == null || !alertdialog.isShowing()) {
                this.screen.alertdialog = new AlertDialog.Builder(this.screen).setTitle("N\u00e3o foi poss\u00edvel autenticar")
                        .setMessage("Verifique sua conex\u00e3o com a internet e tente novamente, ou entre em contato com o suporte.")
                        .setPositiveButton("Tentar novamente", new ConnectionRetryListener(this.screen))
                        .setNegativeButton(android.R.string.cancel, new ConnectionCancelListener(this.screen))
                        .setCancelable(false).show();
            }
        }
    }
}
