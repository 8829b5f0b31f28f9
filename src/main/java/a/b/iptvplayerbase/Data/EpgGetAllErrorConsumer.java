package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Utils.CLog;

import android.content.Context;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

/**
 * Logs a failed read of all EPG entries, with the DAO class name as tag, and hands the error to
 * the emitter; merge and save do not run.
 */
public final class EpgGetAllErrorConsumer implements Consumer<Throwable> {

    private final EpgDbDaoAccess access;
    private final Context context;
    private final SingleEmitter<Boolean> emitter;

    public EpgGetAllErrorConsumer(EpgDbDaoAccess access, Context context, SingleEmitter<Boolean> emitter) {
        this.access = access;
        this.context = context;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable t) {
        CLog.d(context, access.getClass().getSimpleName(), "atualizarDados", "Error get all EPG", t);
        emitter.onError(t);
    }
}
