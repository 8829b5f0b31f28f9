/*
 * Final success step of the EPG update, reached once past entries are removed: logs with the DAO
 * class name as tag, then completes the Single with true.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Utils.CLog;

import android.content.Context;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Action;

public final class EpgPassedRemovedAction implements Action {

    private final EpgDbDaoAccess access;
    private final Context context;
    private final SingleEmitter<Boolean> emitter;

    public EpgPassedRemovedAction(EpgDbDaoAccess access, Context context, SingleEmitter<Boolean> emitter) {
        this.access = access;
        this.context = context;
        this.emitter = emitter;
    }

    @Override
    public void run() {
        CLog.d(context, access.getClass().getSimpleName(), "atualizarDados", "EPG passed removed", null);
        // Of the chain's steps, only this one calls onSuccess.
        emitter.onSuccess(true);
    }
}
