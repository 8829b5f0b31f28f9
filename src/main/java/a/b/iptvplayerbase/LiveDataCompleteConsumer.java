/*
 * Success callback that ignores its value, emits the localized downloading_live_data_completed
 * string and then completes the ObservableEmitter, so that message is the last item this emitter
 * sends.
 */
package a.b.iptvplayerbase;

import com.kanawat.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class LiveDataCompleteConsumer implements Consumer {
    public final PlayerIptv iptv;
    public final ObservableEmitter emitter;

    @Override
    public final void accept(Object object) {
        String message = this.iptv.context.getString(R.string.downloading_live_data_completed);
        this.emitter.onNext(message);
        this.emitter.onComplete();
    }

    public LiveDataCompleteConsumer(PlayerIptv playerIptv, ObservableEmitter observableEmitter) {
        this.iptv = playerIptv;
        this.emitter = observableEmitter;
    }
}
