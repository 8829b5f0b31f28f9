/*
 * Performs a DRM token request when the Single is subscribed. It skips the work if a load is
 * already running; otherwise it marks one as running, ensures a single reusable retry task and a
 * cached API client, then sends encrypted credentials with drmParam. Outcomes go to
 * TokenDrmSuccessConsumer or TokenDrmErrorConsumer, which clear the flag and reschedule.
 */
package com.belderio;

import a.b.iptvplayerbase.Data.ApiManager;
import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;
import android.util.Base64;

import com.belderio.model.TokenDrm;
import com.belderio.remote.ApiXtream;
import com.belderio.remote.RetroConfection;
import com.github.mervick.aes_everywhere.legacy.Aes256;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import retrofit2.Retrofit;

public final class TokenDrmSubscriber implements SingleOnSubscribe<TokenDrm> {
    private final BeldeRioApp app;
    private final Context context;
    private final String drmParam;


    @Override
    public final void subscribe(@NonNull SingleEmitter<TokenDrm> emitter) {

        // Returns without touching the emitter, so an overlapping load adds no second request.
        if (app.loadTokenDrmInProgress) {
            return;
        }
        app.loadTokenDrmInProgress = true;
        // Removing any pending callbacks leaves at most one scheduled reload of the shared task.
        if (app.mLoadTokenDrmRunnable != null ) {
            app.mLoadTokenDrmHandler.removeCallbacks(app.mLoadTokenDrmRunnable);
        } else {
            app.mLoadTokenDrmRunnable = new TokenDrmLoadTask(app,context,drmParam);
        }
        // The API client is built once from the player's API URL and then reused.
        if (app.mApiXtream ==  null) {
            Retrofit retrofit = RetroConfection.getClient(context, PlayerIptv.getApiUrl(context));
            app.mApiXtream = retrofit.create(ApiXtream.class);
        }
            
            PlayerIptv playerIptv = app.getPlayerIptv(context);
            try {
                // Password comes first, then username: password "p" and username "u" give "p|u".
                String userPass = String.format(Locale.getDefault(),"%s|%s", PlayerIptv.getPassword(playerIptv.context),PlayerIptv.getUsername(playerIptv.context));
                String encrypted = Aes256.encrypt(userPass, ApiManager.DInterceptor.getE());
                // The AES output string is Base64-encoded again, and Base64.DEFAULT also inserts
                // line breaks.
                encrypted =  Base64.encodeToString(encrypted.getBytes(StandardCharsets.UTF_8),Base64.DEFAULT);
                app.mApiXtream.getTokenDrm(encrypted,drmParam)
                        .observeOn(Schedulers.computation())
                        .subscribeOn(Schedulers.computation())
                        .doOnSuccess(new TokenDrmSuccessConsumer(app,emitter))
                        .doOnError(new TokenDrmErrorConsumer(app)).subscribe();
            } catch (Exception e) {
                // Any exception while building or sending the request clears the flag and retries
                // in 60000 ms, the same as TokenDrmErrorConsumer.
                app.loadTokenDrmInProgress = false;
                String tag = app.getClass().getCanonicalName();
                if (e.getMessage() != null) {
                    String error = e.getMessage();
                }
                app.mLoadTokenDrmHandler.postDelayed(app.mLoadTokenDrmRunnable, 60000);
            }


    }

    public TokenDrmSubscriber(BeldeRioApp beldeRioApp, Context context, String drmParam) {
        this.app = beldeRioApp;
        this.context = context;
        this.drmParam = drmParam;
    }
}
