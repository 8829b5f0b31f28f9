package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Data.CategoryDaoAccess;
import a.b.iptvplayerbase.Data.CategoryDeleteThenInsertRunnable;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.completable.CompletableFromRunnable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class CategoriesLoadConsumer implements Consumer {
    public final PlayerIptv f$0;
    public final SingleEmitter f$1;
    public final String f$2;

    public CategoriesLoadConsumer(PlayerIptv iptv, SingleEmitter singleEmitter, String type) {
        this.f$0 = iptv;
        this.f$1 = singleEmitter;
        this.f$2 = type;
    }

    @Override
    public final void accept(Object obj) {
        PlayerIptv iptv = this.f$0;
        SingleEmitter singleEmitter = this.f$1;
        String type = this.f$2;
        List list = (List) obj;
        // An empty result emits a new empty list at once, skips the database and leaves stored
        // categories untouched.
        if (list.size() == 0) {
            singleEmitter.onSuccess(new ArrayList<>());
        } else {
            CategoryDaoAccess categoryDaoAccess = iptv.mCategoriasDaoAccess;
            // Otherwise the categories are saved for this type on the IO scheduler, and the same
            // list is emitted only after the save completes.
            Completable completable = new CompletableFromRunnable(new CategoryDeleteThenInsertRunnable(categoryDaoAccess, type, list));
            Scheduler scheduler = Schedulers.io();
            completable.observeOn(scheduler).subscribeOn(scheduler).subscribe(new ListSuccessAction(singleEmitter, list),
                    new SingleErrorConsumer(singleEmitter));
        }
    }
}
