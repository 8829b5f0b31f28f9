/*
 * Merge-and-save step of the EPG update: takes the entries read from the DAO, appends the new ones
 * given at construction, and saves the combined list on the computation scheduler, passing the
 * same emitter to the next success or error step.
 */
package a.b.iptvplayerbase.Data;

import android.content.Context;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class EpgMergeConsumer implements Consumer<List> {

    private final EpgDbDaoAccess access;
    private final List epgs;
    private final Context context;
    private final SingleEmitter<Boolean> emitter;

    public EpgMergeConsumer(EpgDbDaoAccess access, List epgs, Context context, SingleEmitter<Boolean> emitter) {
        this.access = access;
        this.epgs = epgs;
        this.context = context;
        this.emitter = emitter;
    }

    @Override
    public void accept(List epgList) {
        // stored entries first, then the new ones
        List epgsToSave = new ArrayList<>();
        if (epgList.size() > 0) {
            epgsToSave.addAll(epgList);
        }
        if (epgs.size() > 0) {
            epgsToSave.addAll(epgs);
        }
        // With 3 stored and 2 new entries this saves 5; when both are empty, an empty list is
        // still saved and the chain goes on.
        access.save(epgsToSave)
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .subscribe(new EpgSaveAction(access, context, emitter), new EpgSaveErrorConsumer(access, context, emitter));
    }
}
