/*
 * Forwards a throwable from an inner Rx chain to the captured SingleEmitter, so the outer Single
 * fails with that same error.
 */
package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;

public final class SingleErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final SingleEmitter singleEmitter;

    public SingleErrorConsumer(SingleEmitter singleEmitter) {
        this.singleEmitter = singleEmitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        singleEmitter.onError(throwable);
    }
}
