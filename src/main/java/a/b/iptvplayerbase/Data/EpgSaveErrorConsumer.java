package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Utils.CLog;

import android.content.Context;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

/**
 * Logs a failed save of the merged list and hands the error to the emitter; the duplicate and
 * cut-off removals do not run.
 */
public final class EpgSaveErrorConsumer implements Consumer<Throwable> {

    private final EpgDbDaoAccess access;
    private final Context context;
    private final SingleEmitter<Boolean> emitter;

    public EpgSaveErrorConsumer(EpgDbDaoAccess access, Context context, SingleEmitter<Boolean> emitter) {
        this.access = access;
        this.context = context;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable t) {
        CLog.d(context, access.getClass().getSimpleName(), "atualizarDados", "error saving EPG", t);
        emitter.onError(t);
    }
}
