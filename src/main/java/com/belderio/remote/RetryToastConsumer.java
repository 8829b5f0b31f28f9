/*
 * Fails the emitter with the received error, then shows a long warning toast with the error's
 * message, or "Error " when it has none.
 */
package com.belderio.remote;

import android.content.Context;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

public final class RetryToastConsumer implements Consumer {
    public final CompletableEmitter emitter;
    public final Context context;

    public RetryToastConsumer(CompletableEmitter emitter, Context context) {
        this.emitter = emitter;
        this.context = context;
    }

    @Override
    public final void accept(Object throwable) {
        CompletableEmitter emitter = this.emitter;
        Context context = this.context;
        Throwable throwable1 = (Throwable) throwable;
        // The error is signalled before the toast, so the Completable has already ended when the
        // toast is built.
        emitter.onError(throwable1);
        Toasty.warning(context, "Error! Trying again in 30 segs. " + (throwable1.getMessage() != null ? throwable1.getMessage() : "Error "), Toast.LENGTH_LONG).show();
        if (throwable1.getMessage() != null) {
            throwable1.getMessage();
        }

    }
}
