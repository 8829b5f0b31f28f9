/*
 * Shows an error toast on MovieDetailsActivity when a request fails, using the throwable's
 * message.
 */
package com.belderio.activity;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class _$$Lambda$MovieDetailsActivity$OIt45bC6bgi9nCqRlPdeyLikqF4 implements Consumer {
    public final MovieDetailsActivity activity;

    public _$$Lambda$MovieDetailsActivity$OIt45bC6bgi9nCqRlPdeyLikqF4(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    public final void accept(Object obj) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        Throwable error = (Throwable) obj;
        Objects.requireNonNull(movieDetailsActivity);
        // A null message falls back to "Error". The duration 0 gives a short toast, and true shows
        // the error icon.
        Toasty.error(movieDetailsActivity, error.getMessage() != null ? error.getMessage() : "Error", 0, true).show();
    }
}
