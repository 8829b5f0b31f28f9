package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Utils.CLog;

import android.content.Context;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

/**
 * Logs a failed removal of duplicate entries and hands the error to the emitter; the five-day
 * cut-off step and the success step do not run.
 */
public final class EpgRemoveDuplicatesErrorConsumer implements Consumer<Throwable> {

    private final EpgDbDaoAccess access;
    private final Context context;
    private final SingleEmitter<Boolean> emitter;

    public EpgRemoveDuplicatesErrorConsumer(EpgDbDaoAccess access, Context context, SingleEmitter<Boolean> emitter) {
        this.access = access;
        this.context = context;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable t) {
        CLog.d(context, access.getClass().getSimpleName(), "atualizarDados", "Error removing past EPG", t);
        emitter.onError(t);
    }
}
