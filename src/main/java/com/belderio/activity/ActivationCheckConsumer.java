/*
 * Reacts to the activation check on the splash screen. When the value is true it shows the loading
 * indicator and starts account verification. Otherwise it hides the indicator and shows the
 * activation layout so the user can activate.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.PlayerIptv;
import a.b.iptvplayerbase.XcAccountVerifier;

import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;

public final class ActivationCheckConsumer implements Consumer {
    public final SplashScreen screen;
        public ActivationCheckConsumer (SplashScreen screen) {
            this.screen = screen;
        }

        public final void accept(Object object) {
            Boolean activated = (Boolean) object;
            if (activated) {
                this.screen.mLoadingIndicator.setVisibility(View.VISIBLE);
                PlayerIptv playerIptv = this.screen.mPlayerIptv;
                XcAccountVerifier verifier = new XcAccountVerifier(playerIptv);
                // Verification runs on a fresh thread, and observeOn moves the result back to the
                // main thread, because AuthResultConsumer and AuthErrorConsumer both touch views
                // and show dialogs.
                new SingleCreate<>(verifier).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(new AuthResultConsumer(this.screen))
                        .doOnError(new AuthErrorConsumer(this.screen)).subscribe();
            } else {
                this.screen.mLoadingIndicator.setVisibility(View.GONE);
                this.screen.mActivateLayout.setVisibility(View.VISIBLE);
            }
        }
}
