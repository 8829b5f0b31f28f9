package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Utils.CLog;

import android.content.Context;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed removal of expired entries; the five-day cut-off step and the success step do not
 * run.
 */
public final class EpgRemovePastErrorConsumer implements Consumer<Throwable> {

    private final EpgDbDaoAccess access;
    private final Context context;

    public EpgRemovePastErrorConsumer(EpgDbDaoAccess access, Context context) {
        this.access = access;
        this.context = context;
    }

    @Override
    public void accept(Throwable t) {
        CLog.d(context, access.getClass().getSimpleName(), "atualizarDados", "Error removing past EPG", t);
    }
}
