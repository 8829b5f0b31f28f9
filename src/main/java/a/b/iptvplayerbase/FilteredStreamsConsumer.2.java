package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Consumer for stream list filtering in search.
 * Delegates to the iptv getFiltredStreams method with name and index.
 * The flag is captured but not used.
 */
public final class FilteredStreamsConsumer implements Consumer<List> {
    public final PlayerIptv iptv;
    public final String name;
    public final int index;
    public final SingleEmitter emitter;
    public final boolean flag;

    public FilteredStreamsConsumer(PlayerIptv iptv, String name, int index, SingleEmitter emitter, boolean flag) {
        this.iptv = iptv;
        this.name = name;
        this.index = index;
        this.emitter = emitter;
        this.flag = flag;
    }

    @Override
    public void accept(List streams) {
        // Streams go through untouched and the emitter is passed on, so getFiltredStreams alone
        // decides when and how the search result is emitted.
        iptv.getFiltredStreams(streams, name, index, emitter);
    }
}
