package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Category;

import com.kanawat.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Observable Subscriber for live category loading pipeline.
 * Emits a progress message, then loads live categories
 * and forwards them to the category success handler or error handler.
 */
public final class LiveCategoriesSubscriber implements ObservableOnSubscribe<String> {
    public final PlayerIptv iptv;

    public LiveCategoriesSubscriber(PlayerIptv iptv) {
        this.iptv = iptv;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        String message = iptv.context.getString(R.string.downloading_live_data);
        // The progress message goes out synchronously before loading starts, so it always precedes
        // any category result.
        emitter.onNext(message);
        Single<List<Category>> single = iptv.loadCategories("live");
        Scheduler scheduler = Schedulers.computation();
        // Both calls use the same computation scheduler, so swapping observeOn and subscribeOn
        // changes nothing.
        single.observeOn(scheduler).subscribeOn(scheduler)
                .doOnSuccess(new LiveStreamsConsumer(iptv, emitter))
                .doOnError(new IptvErrorConsumer(iptv)).subscribe();
    }
}
