/*
 * Error handler that stores API version 1 for the context through PlayerIptv.setApiVersion and
 * then fails the emitter's Completable with the same throwable. The value is cast without a check,
 * so it must be a Throwable.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Resets API version to 1 and propagates the error.
 */
public final class ApiVersionResetConsumer implements Consumer {
    public final Context context;
    public final CompletableEmitter emitter;

    public ApiVersionResetConsumer(Context context, CompletableEmitter emitter) {
        this.context = context;
        this.emitter = emitter;
    }

    @Override
    public void accept(Object value) {

        final Throwable throwable = (Throwable) value;
        // Called before onError, so the version reset is requested before the error is emitted.
        PlayerIptv.setApiVersion(context, 1);
        emitter.onError(throwable);

        if (throwable.getMessage() != null)
            throwable.getMessage();
    }
}
