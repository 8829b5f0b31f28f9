/*
 * Ends the VOD loading stage: it ignores the loaded list, sends the localized completion message
 * as the last item and then completes the ObservableEmitter.
 */
package a.b.iptvplayerbase;

import com.kanawat.R;

import io.reactivex.ObservableEmitter;

import java.util.List;

public final class VodDataCompleteConsumer implements io.reactivex.functions.Consumer<List> {
    public final PlayerIptv iptv;
    public final ObservableEmitter emitter;

    public VodDataCompleteConsumer(PlayerIptv iptv, ObservableEmitter emitter) {
        this.iptv = iptv;
        this.emitter = emitter;
    }

    @Override
    public void accept(List list) throws Exception {
        String message = iptv.context.getString(R.string.dowloading_vod_data_completed);
        // onNext must come before onComplete, because items emitted after completion are dropped.
        emitter.onNext(message);
        emitter.onComplete();
    }
}
