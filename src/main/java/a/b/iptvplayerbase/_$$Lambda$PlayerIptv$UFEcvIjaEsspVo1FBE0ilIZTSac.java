/*
 * When a Single is subscribed, starts the MAC login call for the given PlayerIptv and routes its
 * success to AuthResultConsumer and its failure to LoginErrorConsumer, both given the subscriber's
 * SingleEmitter.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.middleware.AuthenticationMiddleware;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public final class _$$Lambda$PlayerIptv$UFEcvIjaEsspVo1FBE0ilIZTSac implements SingleOnSubscribe {
    public final PlayerIptv f$0;
    public final boolean f$1;

    public _$$Lambda$PlayerIptv$UFEcvIjaEsspVo1FBE0ilIZTSac(PlayerIptv playerIptv, boolean z) {
        this.f$0 = playerIptv;
        this.f$1 = z;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        PlayerIptv iptv = this.f$0;
        boolean authFlag = this.f$1;
        // The boolean from the constructor is passed on to getAuthenticationEncryptedParams to
        // build the request parameters.
        Single<AuthenticationMiddleware> single = iptv.mSevenApi.loginMac(iptv.getAuthenticationEncryptedParams(authFlag));
        Scheduler scheduler = Schedulers.computation();
        // The inner Single is subscribed here and not returned, so its outcome reaches the
        // subscriber only through the two consumers.
        single.observeOn(scheduler).subscribeOn(scheduler)
                .doOnSuccess(new AuthResultConsumer(iptv, singleEmitter))
                .doOnError(new LoginErrorConsumer(iptv, singleEmitter)).subscribe();
    }
}
