/*
 * Starts the movie step of a progress observable. It emits the localized downloading-VOD text,
 * then loads the "movie" categories on the computation scheduler. On success, MovieStreamLoader
 * continues with the same emitter. On error, ObservableErrorForwarder receives it.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Category;

import com.kanawat.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class VodCategoriesSubscriber implements ObservableOnSubscribe {
    public final PlayerIptv iptv;

    public VodCategoriesSubscriber(PlayerIptv playerIptv) {
        this.iptv = playerIptv;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        String message = iptv.context.getString(R.string.downloading_vod_data);
        // The message goes out before the load starts, so subscribers see it even when the load
        // fails.
        observableEmitter.onNext(message);
        Single<List<Category>> single = iptv.loadCategories("movie");
        Scheduler scheduler = Schedulers.computation();
        single.observeOn(scheduler).subscribeOn(scheduler)
                .doOnSuccess(new MovieStreamLoader(iptv, observableEmitter))
                .doOnError(new ObservableErrorForwarder(iptv, observableEmitter)).subscribe();
    }
}
