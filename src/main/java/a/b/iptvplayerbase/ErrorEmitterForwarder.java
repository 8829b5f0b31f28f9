/*
 * Forwards a Throwable from an Rx error callback into an observable emitter, so the outer
 * Observable terminates with that error.
 */
package a.b.iptvplayerbase;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class ErrorEmitterForwarder implements Consumer {
  public final ObservableEmitter emitter;

  @Override public final void accept(Object data) {
    emitter.onError((Throwable) data);
  }

  public ErrorEmitterForwarder(ObservableEmitter emitter) {
    this.emitter = emitter;
  }
}
