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
 * Observable Subscriber for series category loading pipeline.
 * Emits a series progress message, then loads series categories
 * and forwards them to the series-specific success handler or error handler.
 */
public final class SeriesCategoriesSubscriber implements ObservableOnSubscribe<String> {
    public final PlayerIptv iptv;

    public SeriesCategoriesSubscriber(PlayerIptv iptv) {
        this.iptv = iptv;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        String message = iptv.context.getString(R.string.downloading_series);
        // Emitted synchronously, before the load is subscribed, so this message always comes
        // first.
        emitter.onNext(message);
        Single<List<Category>> single = iptv.loadCategories("series");
        Scheduler scheduler = Schedulers.computation();
        // Unlike the live pipeline, the error handler here receives the emitter as well as iptv.
        single.observeOn(scheduler).subscribeOn(scheduler)
                .doOnSuccess(new SeriesStreamsConsumer(iptv, emitter))
                .doOnError(new ObservableErrorForwarder(iptv, emitter)).subscribe();
    }
}
