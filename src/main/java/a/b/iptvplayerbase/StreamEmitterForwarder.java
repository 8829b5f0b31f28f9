/*
 * Succeeds the held SingleEmitter with the Stream it receives; any other object type fails the
 * cast and throws ClassCastException from accept.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Stream;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class StreamEmitterForwarder implements Consumer {
    public final SingleEmitter emitter;

    public StreamEmitterForwarder(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object o) {
        Stream stream = (Stream) o;
        emitter.onSuccess(stream);
    }
}
