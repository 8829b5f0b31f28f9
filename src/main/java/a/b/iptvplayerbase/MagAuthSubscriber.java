/*
 * Authenticates against a MAG portal by MAC address and reports the outcome to a Single of
 * Boolean. Before the request it makes sure a stored API URL and an api client exist, then sends
 * the stored wifiMac preference on the computation scheduler.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Data.ApiManager;
import a.b.iptvplayerbase.Model.xtream.TivimateAuth;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

/**
 * Single subscriber for MAG portal authentication.
 * Ensures API configuration is set up, performs MAC-based auth,
 * and hands the result to TivimateCredentialSaver or propagates the error on failure.
 */
public final class MagAuthSubscriber implements SingleOnSubscribe<Boolean> {
    public final PlayerIptv iptv;

    public MagAuthSubscriber(PlayerIptv iptv) {
        this.iptv = iptv;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) {
        // Runs before the client check so a missing URL is stored first; an existing URL is left
        // untouched.
        if (PlayerIptv.getApiUrl(iptv.context) == null) {
            PlayerIptv.setApiUrl(iptv.context, iptv.T(iptv.packageName));
        }
        // Creates the client only when none is set, so a client that already exists is reused.
        if (iptv.api == null) {
            iptv.api = ApiManager.getInstance(iptv.context);
        }
        // The query is built as mac= plus the stored value, so aa:bb gives mac=aa:bb; a null
        // preference would format as mac=null.
        Single<TivimateAuth> magAuth = iptv.api.getMagAuth(String.format(Locale.getDefault(), "mac=%s",
                (String) PlayerIptv.getObjectSharedPreferences(iptv.context, new TypeToken<String>() {
                }.getType(), "wifiMac")));
        Scheduler scheduler = Schedulers.computation();
        // Errors go straight to emitter.onError, while a successful response goes to
        // TivimateCredentialSaver, which is handed the emitter.
        magAuth.subscribeOn(scheduler).observeOn(scheduler)
                .doOnError(emitter::onError)
                .doOnSuccess(new TivimateCredentialSaver(iptv, emitter)).subscribe();
    }
}
