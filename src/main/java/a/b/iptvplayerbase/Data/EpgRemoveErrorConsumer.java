package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Utils.CLog;

import android.content.Context;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

/**
 * Logs a failed removal of entries older than the cut-off and hands the error to the emitter;
 * the success step does not run.
 */
public final class EpgRemoveErrorConsumer implements Consumer<Throwable> {

    private final EpgDbDaoAccess access;
    private final Context context;
    private final SingleEmitter<Boolean> emitter;

    public EpgRemoveErrorConsumer(EpgDbDaoAccess access, Context context, SingleEmitter<Boolean> emitter) {
        this.access = access;
        this.context = context;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable t) {
        CLog.d(context, access.getClass().getSimpleName(), "atualizarDados", "Error removing EPG", t);
        emitter.onError(t);
    }
}
