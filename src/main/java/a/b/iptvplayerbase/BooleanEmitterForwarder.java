/*
 * Forwards a Boolean from an Rx success callback straight into a single emitter, so the outer
 * Single completes with that value.
 */
package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class BooleanEmitterForwarder implements Consumer {
  public final SingleEmitter emitter;

  @Override public final void accept(Object data) {
    emitter.onSuccess((Boolean) data);
  }

  public BooleanEmitterForwarder(SingleEmitter o) {
    emitter = o;
  }
}
