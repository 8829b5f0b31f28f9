/*
 * Success path of the token network call. It stores the token in the app, clears the in-progress
 * flag, schedules the shared reload task for 3600000 ms (one hour) and completes the outer Single
 * with the token.
 */
package com.belderio;

import com.belderio.model.TokenDrm;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class TokenDrmSuccessConsumer implements Consumer<TokenDrm> {
    private final SingleEmitter<TokenDrm> emitter;
    private final BeldeRioApp app;


    @Override
    public final void accept(TokenDrm tokenDrm) {
        app.loadTokenDrmInProgress = false;
        app.mTokenDrm = tokenDrm;
        app.mLoadTokenDrmHandler.postDelayed(app.mLoadTokenDrmRunnable, 3600000);
        emitter.onSuccess(app.mTokenDrm);
    }

    TokenDrmSuccessConsumer(BeldeRioApp beldeRioApp, SingleEmitter<TokenDrm> emitter) {
        this.app = beldeRioApp;
        this.emitter = emitter;

    }
}
