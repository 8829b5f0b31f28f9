package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Utils.CLog;

import android.content.Context;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs after the merged list is saved, then removes duplicate entries; the emitter is passed along
 * so only the final step signals success.
 */
public final class EpgSaveAction implements Action {

    private final EpgDbDaoAccess access;
    private final Context context;
    private final SingleEmitter<Boolean> emitter;

    public EpgSaveAction(EpgDbDaoAccess access, Context context, SingleEmitter<Boolean> emitter) {
        this.access = access;
        this.context = context;
        this.emitter = emitter;
    }

    @Override
    public void run() {
        CLog.d(context, access.getClass().getSimpleName(), "atualizarDados", "EPG saved", null);
        access.removeDuplicates()
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe(new EpgRemovePastAction(access, context, emitter),
                        new EpgRemoveDuplicatesErrorConsumer(access, context, emitter));
    }
}
