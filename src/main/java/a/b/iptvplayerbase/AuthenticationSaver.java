/*
 * Handles an authentication middleware response inside an Rx chain. When both username and
 * password are non-empty, it stores them, API version 2 and the validity in shared preferences,
 * and also stores any non-empty user agent. In every case it then completes the single emitter
 * with whether the credentials were usable.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.middleware.AuthenticationMiddleware;

import com.google.gson.reflect.TypeToken;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public final class AuthenticationSaver implements Consumer {
  public final PlayerIptv iptv;
  public final Map authParams;
  public final SingleEmitter emitter;

  @Override public final void accept(Object data) {
    PlayerIptv iptv = this.iptv;
    Map authParams = this.authParams;
    SingleEmitter emitter = this.emitter;
    AuthenticationMiddleware m = (AuthenticationMiddleware) data;
    boolean ans = (m.getUsername() != null && m.getUsername().length() > 0)
            && (m.getPassword() != null && m.getPassword().length() > 0);
    if (ans) {
      if (!AppUtils.isNullOrEmpty(m.getUserAgent())) {
        PlayerIptv.saveObjectSharedPreferences(iptv.context, "useragent", m.getUserAgent(),
                new TypeToken<String>() {
                }.getType());
        // This call runs on a new thread with no callbacks, so its outcome is not awaited and
        // never changes the emitted result.
        iptv.api.getEaiAuth(authParams).subscribeOn(Schedulers.newThread()).subscribe();
      }

      PlayerIptv.setApiVersion(iptv.context, 2);
      PlayerIptv.setUsername(iptv.context, m.getUsername());
      PlayerIptv.setPassword(iptv.context, m.getPassword());
      PlayerIptv.getSharedPreferenceEditor(iptv.context).putString("validity", "" +
              m.getValidity()).apply();
    }

    emitter.onSuccess(ans);
  }

  public AuthenticationSaver(PlayerIptv source, Map arg1, SingleEmitter arg2) {
    iptv = source;
    authParams = arg1;
    emitter = arg2;
  }
}
