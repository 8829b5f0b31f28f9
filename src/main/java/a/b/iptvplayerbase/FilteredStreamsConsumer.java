package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;

import java.util.List;

public final class FilteredStreamsConsumer implements io.reactivex.functions.Consumer<List> {
    public final PlayerIptv iptv;
    public final String categoryType;
    public final SingleEmitter emitter;
    public final int option;
    public final boolean isLive;

    public FilteredStreamsConsumer(PlayerIptv iptv, String categoryType, int option, SingleEmitter emitter, boolean isLive) {
        this.iptv = iptv;
        this.categoryType = categoryType;
        this.option = option;
        this.emitter = emitter;
        this.isLive = isLive;
    }

    @Override
    public void accept(List streams) throws Exception {
        iptv.getFiltredStreams(streams, categoryType, option, emitter);
    }
}
