package a.b.iptvplayerbase;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Receives the category list and sets the category type on each, leaving the emitter to the
 * handlers of that step.
 */
public final class CategoryListHandler implements Consumer {
    public final PlayerIptv playerIptv;
    public final String categoryType;
    public final SingleEmitter emitter;

    public CategoryListHandler(PlayerIptv playerIptv, String categoryType, SingleEmitter emitter) {
        this.playerIptv = playerIptv;
        this.categoryType = categoryType;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object o) {
        ArrayList list = (ArrayList) o;
        CategoryTypeMappingSubscriber subscriber = new CategoryTypeMappingSubscriber(list, categoryType);
        // SingleCreate defers the mapping until the subscribe below, so removing that call means
        // no mapping and no result.
        Single single = new SingleCreate<>(subscriber);
        Scheduler scheduler = Schedulers.computation();
        // The mapping and both handlers run on the computation pool, off the thread that
        // delivered the list.
        single.observeOn(scheduler).subscribeOn(scheduler)
                .doOnSuccess(new CategoriesLoadConsumer(playerIptv, emitter, categoryType))
                .doOnError(new CategoryErrorHandler(playerIptv, emitter)).subscribe();
    }
}
