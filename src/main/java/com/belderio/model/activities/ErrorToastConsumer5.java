package com.belderio.model.activities;

import android.app.Activity;
import android.view.View;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

/**
 * Shows the throwable's message in an error toast; a null throwable or null message shows "Error"
 * instead.
 */
public final class ErrorToastConsumer5 implements Consumer {
    public final View view;

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // FavoritesLoadConsumer's chain observes on a computation thread, so the toast is posted to
        // the UI thread.
        ((Activity) this.view.getContext()).runOnUiThread(() -> Toasty.error(this.view.getContext(), throwable != null && throwable.getMessage() != null ? throwable.getMessage() : "Error").show());
    }

    public ErrorToastConsumer5(View view) {
        this.view = view;
    }
}
