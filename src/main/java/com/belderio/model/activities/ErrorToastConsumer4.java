/*
 * Shows a Toasty error toast with the throwable's message, or "Error" when the throwable or its
 * message is null; unlike ErrorToastConsumer2 it does not post to the UI thread.
 */
package com.belderio.model.activities;

import android.view.View;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

public final class ErrorToastConsumer4 implements Consumer {
    public final View view;

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Toasty.error(this.view.getContext(), throwable != null && throwable.getMessage() != null ? throwable.getMessage() : "Error").show();
    }

    public ErrorToastConsumer4(View view) {
        this.view = view;
    }
}
