/*
 * Action that completes an observable emitter when an upstream chain finishes.
 */
package a.b.iptvplayerbase;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

public final class CompleteEmitterAction implements Action {
  public final ObservableEmitter emitter;

  @Override public final void run() {
    emitter.onComplete();
  }

  public CompleteEmitterAction(ObservableEmitter emitter) {
    this.emitter = emitter;
  }
}
