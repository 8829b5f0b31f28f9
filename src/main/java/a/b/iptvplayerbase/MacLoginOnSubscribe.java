package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.middleware.AuthenticationMiddleware;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public final class MacLoginOnSubscribe implements SingleOnSubscribe {
    public final PlayerIptv iptv;
    public final boolean isMobile;

    public MacLoginOnSubscribe(PlayerIptv playerIptv, boolean isMobile) {
        this.iptv = playerIptv;
        this.isMobile = isMobile;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        Single<AuthenticationMiddleware> single = iptv.mSevenApi.loginMac(iptv.getAuthenticationEncryptedParams(isMobile));
        Scheduler scheduler = Schedulers.computation();
        single.observeOn(scheduler).subscribeOn(scheduler)
                .doOnSuccess(new AuthResultConsumer(iptv, singleEmitter))
                .doOnError(new LoginErrorConsumer(iptv, singleEmitter)).subscribe();
    }
}
