package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

/**
 * Error consumer for authentication errors.
 * Returns false on any auth failure.
 */
public final class AuthErrorFallback implements Consumer<Throwable> {
    public final SingleEmitter emitter;

    public AuthErrorFallback(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) {
        // Any failure becomes a successful FALSE, so subscribers never see an error here; the
        // throwable is discarded.
        emitter.onSuccess(Boolean.FALSE);
    }
}
