package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Action;

import java.util.ArrayList;

/**
 * Single Action for list-success completion.
 * Emits the filtered list to the SingleEmitter.
 */
public final class ListSuccessAction implements Action {
    public final ArrayList list;

    /**
     * Holds the list reference it was given; run passes that same reference to onSuccess.
     */
    public ListSuccessAction(SingleEmitter emitter, ArrayList list) {
        this.emitter = emitter;
        this.list = list;
    }

    @Override
    public void run() {
        emitter.onSuccess(list);
    }

    public final SingleEmitter emitter;
}
