/*
 * Runs one of four login paths when a Single is subscribed, chosen by option 0 to 3, and an option
 * outside that range starts nothing. Each path builds an Rx chain on the computation scheduler and
 * gives the emitter to its error and success handlers, which decide what the Single emits. isLive
 * is passed on to the calls and handlers.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Data.ApiManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;

public final class LoginSubscriber implements SingleOnSubscribe<Object> {
    public final PlayerIptv iptv;
    public final boolean isLive;
    public final int option;

    public LoginSubscriber(PlayerIptv iptv, int option, boolean isLive) {
        this.iptv = iptv;
        this.option = option;
        this.isLive = isLive;
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) throws Exception {
        switch (option) {
            case 0:
                iptv.authenticateXcMiddleware(isLive)
                        .observeOn(Schedulers.computation())
                        .subscribeOn(Schedulers.computation())
                        .doOnError(new AuthenticateLevelOneConsumer(iptv, isLive, emitter))
                        .doOnSuccess(new AuthResultRetryConsumer(iptv, emitter, isLive))
                        .subscribe();
                break;
            case 1:
                // Stores a fallback API URL only when none is set, and does so before the client
                // is created, so an existing URL is never overwritten.
                if (PlayerIptv.getApiUrl(iptv.context) == null) {
                    PlayerIptv.setApiUrl(iptv.context, iptv.T(iptv.packageName));
                }
                if (iptv.api == null) {
                    iptv.api = ApiManager.getInstance(iptv.context);
                }
                // Credentials are read from preferences at subscription time, so the values saved
                // before this call are the ones sent.
                String username = PlayerIptv.getUsername(iptv.context);
                String password = PlayerIptv.getPassword(iptv.context);
                new SingleCreate<>(new AuthenticationSubscriber(iptv, username, password))
                        .observeOn(Schedulers.computation())
                        .subscribeOn(Schedulers.computation())
                        .doOnError(new _$$Lambda$PlayerIptv$VafR1nFhuhd2vZ7JYfnYVEohT1U(iptv, isLive, emitter))
                        .doOnSuccess(new AuthenticationResultHandler(iptv, emitter, isLive))
                        .subscribe();
                break;
            case 2:
                // Unlike the other paths, this one builds its Single from XcAccountVerifier with
                // iptv alone, using neither isLive nor stored credentials at creation.
                new SingleCreate<>(new XcAccountVerifier(iptv))
                        .observeOn(Schedulers.computation())
                        .subscribeOn(Schedulers.computation())
                        .doOnError(new AuthenticateLevelThreeConsumer(iptv, isLive, emitter))
                        .doOnSuccess(new AuthRetryConsumer(iptv, emitter, isLive))
                        .subscribe();
                break;
            case 3:
                // Handle middleware option
                iptv.authenticateMiddleware(isLive)
                        .observeOn(Schedulers.computation())
                        .subscribeOn(Schedulers.computation())
                        .doOnError(new FalseOnErrorConsumer(emitter))
                        .doOnSuccess(new BooleanEmitterForwarder(emitter))
                        .subscribe();
                break;
        }
    }
}
