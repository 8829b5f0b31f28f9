/*
 * Starts the EPG update when a Single built from it is subscribed: the DAO reads every stored
 * entry on the computation scheduler, passing the list to the merge step or a failure to the
 * read-error step.
 */
package a.b.iptvplayerbase.Data;

import android.content.Context;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Subscribing starts the chain: read all, merge and save, remove duplicates, remove past the cut-off,
 * then emit true.
 */
public final class EpgQueryOnSubscribe implements SingleOnSubscribe<Boolean> {

    private final EpgDbDaoAccess access;
    private final List epgs;
    private final Context context;

    public EpgQueryOnSubscribe(EpgDbDaoAccess access, List epgs, Context context) {
        this.access = access;
        this.epgs = epgs;
        this.context = context;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) {
        // Each subscription runs the read and save again with the same new-entry list.
        access.getAll()
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe(new EpgMergeConsumer(access, epgs, context, emitter), new EpgGetAllErrorConsumer(access, context, emitter));
    }
}
