/*
 * On subscription, runs the player's verifyXcAcc check with argument 0 on the subscribing thread
 * and emits its Boolean result.
 */
package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class XcAccountVerifier implements SingleOnSubscribe {
  public final PlayerIptv iptv;

  @Override public final void subscribe(SingleEmitter emitter) {
    Boolean verified = iptv.verifyXcAcc(0);
    emitter.onSuccess(verified);
  }

  public XcAccountVerifier(PlayerIptv source) {
    iptv = source;
  }
}
