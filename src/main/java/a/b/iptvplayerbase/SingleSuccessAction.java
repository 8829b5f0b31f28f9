/*
 * Action that completes the captured Single with fullList when run; the list is held by reference,
 * so its contents at run time are emitted.
 */
package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Action;

import java.util.ArrayList;

public final class SingleSuccessAction implements Action {
    public final SingleEmitter emitter;
    public final ArrayList fullList;

    public SingleSuccessAction(SingleEmitter emitter, ArrayList fullList) {
        this.emitter = emitter;
        this.fullList = fullList;
    }

    @Override
    public void run() throws Exception {
        emitter.onSuccess(fullList);
    }
}
