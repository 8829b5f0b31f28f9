/*
 * Saves a fetched category list of one type to the database, then passes the outcome to a
 * SingleEmitter. An empty list skips the database and emits a new empty list. Otherwise
 * CategoryDeleteThenInsertRunnable runs with the category DAO, the type and the list, and
 * ListSuccessAction and SingleErrorConsumer receive the result.
 */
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
    public final PlayerIptv iptv;
    public final SingleEmitter singleEmitter;
    public final String type;

    public CategoriesLoadConsumer(PlayerIptv iptv, SingleEmitter singleEmitter, String type) {
        this.iptv = iptv;
        this.singleEmitter = singleEmitter;
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // With zero categories, the stored categories of this type stay as they are.
        if (list.size() == 0) {
            singleEmitter.onSuccess(new ArrayList<>());
        } else {
            CategoryDaoAccess categoryDaoAccess = iptv.mCategoriasDaoAccess;
            Completable completable = new CompletableFromRunnable(new CategoryDeleteThenInsertRunnable(categoryDaoAccess, type, list));
            Scheduler scheduler = Schedulers.io();
            // observeOn and subscribeOn both use the io scheduler, so the runnable and its
            // completion run off the calling thread.
            completable.observeOn(scheduler).subscribeOn(scheduler).subscribe(new ListSuccessAction(singleEmitter, list),
                    new SingleErrorConsumer(singleEmitter));
        }
    }
}
