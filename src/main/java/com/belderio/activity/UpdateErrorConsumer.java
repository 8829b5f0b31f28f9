/*
 * Reports a failed content download with a long Toasty error toast that shows its icon; nothing is
 * retried and no navigation happens here.
 */
package com.belderio.activity;

import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

public final class UpdateErrorConsumer implements Consumer {
    public final SplashScreen screen;

    public UpdateErrorConsumer(SplashScreen screen) {
        this.screen = screen;
    }

    public final void accept(Object object) {
        Toasty.error(this.screen, "N\u00e3o foi poss\u00edvel atualizar o conte\u00fado, tente novamente mais tarde.",
                Toast.LENGTH_LONG, true).show();
    }
}
