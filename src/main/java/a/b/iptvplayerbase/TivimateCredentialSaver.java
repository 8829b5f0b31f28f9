/*
 * Stores the username and password from an authentication response in the player's settings when
 * both are usable. It then completes the single emitter with whether they were.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.TivimateAuth;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class TivimateCredentialSaver implements Consumer {
  public final PlayerIptv iptv;
  public final SingleEmitter emitter;

  @Override public final void accept(Object data) {
    PlayerIptv iptv = this.iptv;
    SingleEmitter emitter = this.emitter;
    TivimateAuth t = (TivimateAuth) data;
    // Each value needs at least two characters, so a one-character username such as "a" yields
    // false and nothing is saved.
    boolean ans = t.getUsername() != null && t.getUsername().length() > 1
            && t.getPassword() != null && t.getPassword().length() > 1;
    if (ans) {
      PlayerIptv.setUsername(iptv.context, t.getUsername());
      PlayerIptv.setPassword(iptv.context, t.getPassword());
    }

    emitter.onSuccess(ans);
  }

  public TivimateCredentialSaver(PlayerIptv source, SingleEmitter arg1) {
    iptv = source;
    emitter = arg1;
  }
}
