package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Utils.CLog;

import android.content.Context;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed removal of entries older than the cut-off; the success step does not run.
 */
public final class EpgRemoveErrorConsumer implements Consumer<Throwable> {

    private final EpgDbDaoAccess access;
    private final Context context;

    public EpgRemoveErrorConsumer(EpgDbDaoAccess access, Context context) {
        this.access = access;
        this.context = context;
    }

    @Override
    public void accept(Throwable t) {
        CLog.d(context, access.getClass().getSimpleName(), "atualizarDados", "Error removing EPG", t);
    }
}
