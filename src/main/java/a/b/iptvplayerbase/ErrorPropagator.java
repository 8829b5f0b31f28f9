/*
 * Error callback that terminates an observable emitter with the received Throwable. If the emitter
 * is already disposed, onError hands the error to the global RxJava handler instead.
 */
package a.b.iptvplayerbase;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class ErrorPropagator implements Consumer {
  public final PlayerIptv iptv;
  public final ObservableEmitter emitter;

  @Override public final void accept(Object data) {
    Throwable error = (Throwable) data;
    if (error.getMessage() != null) {
      error.getMessage();
    }
    emitter.onError(error);
  }

  public ErrorPropagator(PlayerIptv iptv, ObservableEmitter emitter) {
    this.iptv = iptv;
    this.emitter = emitter;
  }
}
