package a.b.iptvplayerbase;

import com.kanawat.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Consumer that is responsible for notifying that the epg list has been downloaded.
 * Emits a progress message and then completes the observable.
 */
public final class EpgDownloadedNotifier implements Consumer<List<?>> {
    public final PlayerIptv iptv;
    public final ObservableEmitter emitter;

    public EpgDownloadedNotifier(PlayerIptv iptv, ObservableEmitter emitter) {
        this.iptv = iptv;
        this.emitter = emitter;
    }

    @Override
    public void accept(List<?> list) {
        // The list contents are ignored, so an empty list still reports the download as done.
        String message = iptv.context.getString(R.string.epg_downloaded);
        // The message must go out before onComplete, since nothing is delivered after completion.
        emitter.onNext(message);
        emitter.onComplete();
    }
}
