/*
 * Receives a loaded stream list and passes it, together with the stored query, limit and emitter,
 * to iptv.getFiltredStreams, which produces the Single's result. The list arrives unfiltered, so
 * matching and limiting happen in that call.
 */
package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;

import java.util.List;

public final class FilteredStreamsConsumer implements io.reactivex.functions.Consumer<List> {
    public final PlayerIptv iptv;
    public final String query;
    public final SingleEmitter emitter;
    public final int limit;
    public final boolean isLive;

    public FilteredStreamsConsumer(PlayerIptv iptv, String query, int limit, SingleEmitter emitter, boolean isLive) {
        this.iptv = iptv;
        this.query = query;
        this.limit = limit;
        this.emitter = emitter;
        this.isLive = isLive;
    }

    @Override
    public void accept(List streams) throws Exception {
        iptv.getFiltredStreams(streams, query, limit, emitter);
    }
}
