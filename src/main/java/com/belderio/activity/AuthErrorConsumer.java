/*
 * Handles an error raised by the account verification started in ActivationCheckConsumer. It shows
 * a dialog that cannot be cancelled, whose buttons either retry through
 * AuthenticateOnClickListener or close the screen through AuthFailCancelListener.
 */
package com.belderio.activity;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.functions.Consumer;

public final class AuthErrorConsumer implements Consumer {
    public final SplashScreen screen;

    public AuthErrorConsumer(SplashScreen screen) {
        this.screen = screen;
    }

    public final void accept(Object object) {
        if (!this.screen.isFinishing()) {
            Dialog alertdialog = this.screen.alertdialog;
            // Only one dialog is shown at a time: the shared screen.alertdialog field is checked
            // so repeated errors don't stack dialogs, and the field then holds the new dialog.
            if (alertdialog == null || !alertdialog.isShowing()) {
                this.screen.alertdialog = new AlertDialog.Builder(this.screen).setTitle("N\u00e3o foi poss\u00edvel autenticar")
                        .setMessage("N\u00e3o foi possivel gerar a conta, entre em contato com no suporte, ou tente novamente daqui alguns minutos.")
                        .setPositiveButton("Tentar novamente", new AuthenticateOnClickListener(this.screen))
                        .setNegativeButton(android.R.string.cancel, new AuthFailCancelListener(this.screen))
                        .setCancelable(false).show();
            }
        }
    }
}
