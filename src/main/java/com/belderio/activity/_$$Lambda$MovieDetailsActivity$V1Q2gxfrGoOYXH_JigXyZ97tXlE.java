/*
 * Reports a failed request as an error toast on MovieDetailsActivity, showing the throwable's
 * message.
 */
package com.belderio.activity;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class _$$Lambda$MovieDetailsActivity$V1Q2gxfrGoOYXH_JigXyZ97tXlE implements Consumer {
    public final MovieDetailsActivity activity;

    public _$$Lambda$MovieDetailsActivity$V1Q2gxfrGoOYXH_JigXyZ97tXlE(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    public final void accept(Object obj) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        Throwable error = (Throwable) obj;
        Objects.requireNonNull(movieDetailsActivity);
        // Shows "Error" when the throwable carries no message. The toast uses the short duration 0
        // and shows the error icon.
        Toasty.error(movieDetailsActivity, error.getMessage() != null ? error.getMessage() : "Error", 0, true).show();
    }
}
