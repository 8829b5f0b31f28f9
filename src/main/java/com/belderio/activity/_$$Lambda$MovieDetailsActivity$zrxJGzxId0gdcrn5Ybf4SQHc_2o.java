/*
 * Turns a failed request into an error toast on MovieDetailsActivity that shows the failure's
 * message.
 */
package com.belderio.activity;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class _$$Lambda$MovieDetailsActivity$zrxJGzxId0gdcrn5Ybf4SQHc_2o implements Consumer {
    public final MovieDetailsActivity activity;

    public _$$Lambda$MovieDetailsActivity$zrxJGzxId0gdcrn5Ybf4SQHc_2o(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    public final void accept(Object obj) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        Throwable error = (Throwable) obj;
        Objects.requireNonNull(movieDetailsActivity);
        // Without a message the toast reads "Error". Duration 0 keeps it short, and true adds the
        // error icon.
        Toasty.error(movieDetailsActivity, error.getMessage() != null ? error.getMessage() : "Error", 0, true).show();
    }
}
