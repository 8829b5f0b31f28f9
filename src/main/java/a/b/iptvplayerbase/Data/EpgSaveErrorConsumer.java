package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Utils.CLog;

import android.content.Context;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed save of the merged list; the expiry and cut-off removals do not run.
 */
public final class EpgSaveErrorConsumer implements Consumer<Throwable> {

    private final EpgDbDaoAccess access;
    private final Context context;

    public EpgSaveErrorConsumer(EpgDbDaoAccess access, Context context) {
        this.access = access;
        this.context = context;
    }

    @Override
    public void accept(Throwable t) {
        CLog.d(context, access.getClass().getSimpleName(), "atualizarDados", "error saving EPG", t);
    }
}
