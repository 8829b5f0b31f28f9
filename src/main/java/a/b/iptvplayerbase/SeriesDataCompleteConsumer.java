package a.b.iptvplayerbase;

import com.kanawat.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class SeriesDataCompleteConsumer implements Consumer {
    public final PlayerIptv f$0;
    public final ObservableEmitter f$1;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlayerIptv iptv = this.f$0;
        ObservableEmitter emitter = this.f$1;
        String message = iptv.context.getString(R.string.downloading_series_complete);
        emitter.onNext(message);
        emitter.onComplete();
    }

    public SeriesDataCompleteConsumer(PlayerIptv playerIptv, ObservableEmitter observableEmitter) {
        this.f$0 = playerIptv;
        this.f$1 = observableEmitter;
    }
}
