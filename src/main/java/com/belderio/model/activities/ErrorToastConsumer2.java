package com.belderio.model.activities;

import android.app.Activity;
import android.view.View;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

/**
 * Error toast with the throwable's message; falls back to "Error" if the throwable or its message
 * is null.
 */
public final class ErrorToastConsumer2 implements Consumer {
    public final View view;

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // VodStreamsRequestConsumer's chain observes on a computation thread, so the toast is posted to
        // the UI thread.
        ((Activity) this.view.getContext()).runOnUiThread(() -> Toasty.error(this.view.getContext(), throwable != null && throwable.getMessage() != null ? throwable.getMessage() : "Error").show());
    }

    public ErrorToastConsumer2(View view) {
        this.view = view;
    }
}
