package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Utils.CLog;

import android.content.Context;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed read of all EPG entries, with the DAO class name as tag; merge and save do not
 * run.
 */
public final class EpgGetAllErrorConsumer implements Consumer<Throwable> {

    private final EpgDbDaoAccess access;
    private final Context context;

    public EpgGetAllErrorConsumer(EpgDbDaoAccess access, Context context) {
        this.access = access;
        this.context = context;
    }

    @Override
    public void accept(Throwable t) {
        CLog.d(context, access.getClass().getSimpleName(), "atualizarDados", "Error get all EPG", t);
    }
}
