/*
 * Completes a Single with the list captured at construction; because the reference is kept, items
 * added to that list before run() are included.
 */
package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Action;

import java.util.List;

public final class ListSuccessAction implements Action {
    public final SingleEmitter emitter;
    public final List list;

    public ListSuccessAction(SingleEmitter emitter, List list) {
        this.emitter = emitter;
        this.list = list;
    }

    @Override
    public void run() throws Exception {
        emitter.onSuccess(list);
    }
}
