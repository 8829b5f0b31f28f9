/*
 * Downloads one type of stream list for a Single and hands the result to a handler that saves it.
 * "live" and "movie" fetch Stream lists and go to SaveStreamsConsumer together with the type.
 * "series" fetches Series objects and goes to SaveSeriesStreamsConsumer. Every path runs on the
 * computation scheduler and sends failures to LoadStreamsErrorHandler with the same emitter.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Data.ApiManager;
import a.b.iptvplayerbase.Model.xtream.Stream;
import a.b.iptvplayerbase.Model.xtream.series.Series;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public final class StreamsDownloadOnSubscribe implements SingleOnSubscribe {
    public final PlayerIptv iptv;
    public final String type;

    public StreamsDownloadOnSubscribe(PlayerIptv playerIptv, String type) {
        this.iptv = playerIptv;
        this.type = type;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        // The API client is created on first use and reused afterwards.
        if (iptv.api == null) {
            iptv.api = ApiManager.getInstance(iptv.context);
        }
        Single<ArrayList<Stream>> single = null;
        // A null type throws NullPointerException at this first equals.
        if (!type.equals("series")) {
            if (!type.equals("live")) {
                if (type.equals("movie")) {
                    single = iptv.api.getVodStreams();
                }
            } else {
                single = iptv.api.getLiveStreams();
            }
            // A type other than "live", "movie" or "series" leaves single null, so nothing is
            // subscribed and the emitter gets neither success nor error.
            if (single != null) {
                Scheduler scheduler = Schedulers.computation();
                single.observeOn(scheduler).subscribeOn(scheduler)
                        .doOnSuccess(new SaveStreamsConsumer(iptv, type, singleEmitter))
                        .doOnError(new LoadStreamsErrorHandler(iptv, singleEmitter)).subscribe();
            }
        } else {
            // Series arrive as Series objects and go to their own success handler, not to the
            // handler used for live and movie streams.
            Single<ArrayList<Series>> series = iptv.api.getSeries();
            Scheduler scheduler = Schedulers.computation();
            series.observeOn(scheduler).subscribeOn(scheduler)
                    .doOnSuccess(new SaveSeriesStreamsConsumer(iptv, singleEmitter))
                    .doOnError(new LoadStreamsErrorHandler(iptv, singleEmitter)).subscribe();
        }
    }
}
