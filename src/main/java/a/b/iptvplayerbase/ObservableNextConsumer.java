/*
 * Relays each received string unchanged as the next item of the captured ObservableEmitter,
 * without completing it.
 */
package a.b.iptvplayerbase;

import io.reactivex.ObservableEmitter;

public final class ObservableNextConsumer implements io.reactivex.functions.Consumer<String> {
    public final ObservableEmitter emitter;

    public ObservableNextConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(String s) throws Exception {
        emitter.onNext(s);
    }
}
