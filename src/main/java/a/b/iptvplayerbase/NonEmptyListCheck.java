/*
 * Completes a single emitter with true when the received list is non-null and holds at least one
 * element; an empty list gives false.
 */
package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class NonEmptyListCheck implements Consumer {
  public final SingleEmitter emitter;

  @Override public final void accept(Object data) {
    ArrayList list = (ArrayList) data;
    Boolean notEmpty = list != null && list.size() > 0;
    emitter.onSuccess(notEmpty);
  }

  public NonEmptyListCheck(SingleEmitter emitter) {
    this.emitter = emitter;
  }
}
