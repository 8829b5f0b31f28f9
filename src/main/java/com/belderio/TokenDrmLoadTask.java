/*
 * Runnable that starts one DRM token load. The app keeps a single instance and posts it on the
 * main handler for one-minute retries and hourly refreshes.
 */
package com.belderio;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

public class TokenDrmLoadTask implements Runnable {
    private final BeldeRioApp app;
    private final Context context;
    private final String drmParam;

    @Override
    public final void run() {
        // The Single's work runs on a computation thread. Its result goes to
        // TokenDrmSuccessHandler and its errors go to TokenDrmErrorHandler.
        Single.create(new TokenDrmSubscriber(app,context,drmParam))
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .doOnSuccess(TokenDrmSuccessHandler.INSTANCE)
                .doOnError(new TokenDrmErrorHandler(app)).subscribe();
    }


    public TokenDrmLoadTask(BeldeRioApp beldeRioApp, Context context, String drmParam) {
        this.app = beldeRioApp;
        this.context = context;
        this.drmParam = drmParam;
    }
}
