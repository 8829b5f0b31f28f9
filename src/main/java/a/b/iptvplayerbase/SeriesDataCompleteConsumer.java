/*
 * Success callback that closes the series step of a progress observable. It ignores its value,
 * emits the localized series-complete text from the PlayerIptv's context, and completes the
 * emitter.
 */
package a.b.iptvplayerbase;

import com.kanawat.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class SeriesDataCompleteConsumer implements Consumer {
    public final PlayerIptv iptv;
    public final ObservableEmitter emitter;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        String message = iptv.context.getString(R.string.downloading_series_complete);
        emitter.onNext(message);
        // onComplete comes after onNext so subscribers receive the message before the stream ends.
        emitter.onComplete();
    }

    public SeriesDataCompleteConsumer(PlayerIptv playerIptv, ObservableEmitter observableEmitter) {
        this.iptv = playerIptv;
        this.emitter = observableEmitter;
    }
}
