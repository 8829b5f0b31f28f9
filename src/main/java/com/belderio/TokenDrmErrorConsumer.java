/*
 * Failure path of the token network call. It clears the in-progress flag so that a new load can
 * start, then schedules the shared reload task to run again in 60000 ms, or one minute.
 */
package com.belderio;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

final class TokenDrmErrorConsumer implements Consumer<Throwable> {
    private final BeldeRioApp app;

    @Override
    public final void accept(@NonNull  Throwable throwable) {
        app.loadTokenDrmInProgress = false;
        String tag = app.getClass().getSimpleName();
        if (throwable.getMessage() != null) {
            String error = throwable.getMessage();
        }
        app.mLoadTokenDrmHandler.postDelayed(app.mLoadTokenDrmRunnable, 60000);
    }

    TokenDrmErrorConsumer(BeldeRioApp beldeRioApp) {
        this.app = beldeRioApp;
    }
}
