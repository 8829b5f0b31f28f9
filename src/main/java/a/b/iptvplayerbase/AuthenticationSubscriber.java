package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Authentication;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * Single Subscriber for Xtream authentication.
 * Validates credentials, calls the authentication API,
 * and forwards success/error to the caller's SingleEmitter.
 */
public final class AuthenticationSubscriber implements SingleOnSubscribe<Boolean> {
    public final PlayerIptv iptv;
    public final String username;
    public final String password;

    public AuthenticationSubscriber(PlayerIptv iptv, String username, String password) {
        this.iptv = iptv;
        this.username = username;
        this.password = password;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // A missing username or password yields FALSE right away, with no API call.
        if (username == null || password == null) {
            emitter.onSuccess(Boolean.FALSE);
            return;
        }
        Single<Authentication> single = iptv.api.authentication(username, password);
        Scheduler scheduler = Schedulers.computation();
        // API errors are turned into FALSE by AuthErrorFallback; doOnError does not consume them,
        // so each then reaches the global error handler, which logs it.
        single.subscribeOn(scheduler).observeOn(scheduler)
                .doOnError(new AuthErrorFallback(emitter))
                .doOnSuccess(new AuthenticationResultConsumer(iptv, emitter)).subscribe();
    }
}
