package a.b.iptvplayerbase;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Receives the category list and runs the filter step on it, leaving the emitter to the filter's
 * handlers.
 */
public final class CategoryListHandler implements Consumer {
    public final PlayerIptv playerIptv;
    public final String filter;
    public final SingleEmitter emitter;

    public CategoryListHandler(PlayerIptv playerIptv, String filter, SingleEmitter emitter) {
        this.playerIptv = playerIptv;
        this.filter = filter;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object o) {
        ArrayList list = (ArrayList) o;
        CategoryFilterSubscriber subscriber = new CategoryFilterSubscriber(list, filter);
        // SingleCreate defers the filtering until the subscribe below, so removing that call means
        // no filtering and no result.
        Single single = new SingleCreate<>(subscriber);
        Scheduler scheduler = Schedulers.computation();
        // The filtering and both handlers run on the computation pool, off the thread that
        // delivered the list.
        single.observeOn(scheduler).subscribeOn(scheduler)
                .doOnSuccess(new CategoriesLoadConsumer(playerIptv, emitter, filter))
                .doOnError(new CategoryErrorHandler(playerIptv, emitter)).subscribe();
    }
}
