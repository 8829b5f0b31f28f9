/*
 * On subscription, builds the auth data with getAuthDataV2, sends it through api.getEaiAuth on a
 * new thread, and settles the given emitter through AuthenticationSaver on success or the
 * PlayerIptv error handler on failure.
 */
package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public final class EaiAuthSubscriber implements SingleOnSubscribe {
    public final PlayerIptv playerIptv;
    public final boolean authFlag;

    public EaiAuthSubscriber(PlayerIptv playerIptv, boolean authFlag) {
        this.playerIptv = playerIptv;
        this.authFlag = authFlag;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        // The same map goes to the saver, so it sees exactly the data that was sent.
        Map<String, String> authData = playerIptv.getAuthDataV2(authFlag);
        playerIptv.api.getEaiAuth(authData).subscribeOn(Schedulers.newThread())
                .doOnSuccess(new AuthenticationSaver(playerIptv, authData, emitter))
                .doOnError(new _$$Lambda$PlayerIptv$TCWx9eTn7cXlI1MVTg_LzzJHbSQ(playerIptv, emitter)).subscribe();
    }
}
