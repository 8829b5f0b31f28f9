/*
 * Runs after duplicates are removed: computes a cut-off from the device clock and asks the DAO to
 * remove entries past it, then hands on to the success step or the removal-error step with the
 * same emitter.
 */
package a.b.iptvplayerbase.Data;

import android.content.Context;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

public final class EpgRemovePastAction implements Action {

    private final EpgDbDaoAccess access;
    private final Context context;
    private final SingleEmitter<Boolean> emitter;

    public EpgRemovePastAction(EpgDbDaoAccess access, Context context, SingleEmitter<Boolean> emitter) {
        this.access = access;
        this.context = context;
        this.emitter = emitter;
    }

    @Override
    public void run() {
        // cut-off is five days ago
        Calendar calendar = Calendar.getInstance();
        // The time of day is kept, in the default time zone: run at 14:30, the cut-off is 14:30
        // five calendar days back.
        calendar.add(Calendar.DATE, -5);
        Date cutoff = calendar.getTime();
        access.removePast(cutoff)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe(new EpgPassedRemovedAction(access, context, emitter), new EpgRemoveErrorConsumer(access, context, emitter));
    }
}
