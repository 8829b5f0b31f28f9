/*
 * Error callback that turns any failure into a false success on the single emitter, so callers
 * receive a boolean rather than an error.
 */
package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class FalseOnErrorConsumer implements Consumer {
  public final SingleEmitter emitter;

  @Override public final void accept(Object data) {
    SingleEmitter emitter = this.emitter;
    Throwable throwable = (Throwable) data;
    emitter.onSuccess(false);
  }

  public FalseOnErrorConsumer(SingleEmitter emitter) {
    this.emitter = emitter;
  }
}
