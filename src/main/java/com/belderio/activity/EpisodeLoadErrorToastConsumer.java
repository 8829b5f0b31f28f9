package com.belderio.activity;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

public final class EpisodeLoadErrorToastConsumer implements Consumer {
    public final MovieDetailsActivity activity;

    public EpisodeLoadErrorToastConsumer(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    /**
     * Ignores the emitted value and shows an error toast. Duration 1 is Toast.LENGTH_LONG.
     */
    public final void accept(Object obj) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        Toasty.error(movieDetailsActivity, "Error loading episode", 1, true).show();
    }
}
