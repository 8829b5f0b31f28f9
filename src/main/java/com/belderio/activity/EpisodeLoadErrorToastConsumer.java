/*
 * Error callback for MovieDetailsActivity. Whatever value it receives, it shows a fixed English
 * error text as a long Toasty toast on that activity.
 */
package com.belderio.activity;

import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

public final class EpisodeLoadErrorToastConsumer implements Consumer {
    public final MovieDetailsActivity movieDetailsActivity;

    public EpisodeLoadErrorToastConsumer(MovieDetailsActivity movieDetailsActivity) {
        this.movieDetailsActivity = movieDetailsActivity;
    }

    /**
     * Ignores the emitted value and shows a long error toast.
     */
    public final void accept(Object obj) {
        Toasty.error(movieDetailsActivity, "Error loading episode", Toast.LENGTH_LONG, true).show();
    }
}
