/*
 * Passes the received list to PlayerIptv.filterCategories, together with the captured emitter,
 * blockAdult flag and type; it adds no logic of its own.
 */
package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class FilterCategoriesConsumer implements Consumer {
    public final PlayerIptv iptv;
    public final SingleEmitter emitter;
    public final boolean blockAdult;
    public final int type;

    public FilterCategoriesConsumer(PlayerIptv iptv, SingleEmitter singleEmitter, boolean blockAdult, int type) {
        this.iptv = iptv;
        this.emitter = singleEmitter;
        this.blockAdult = blockAdult;
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be a List, or the cast throws ClassCastException.
        this.iptv.filterCategories(this.emitter, (List) obj, this.blockAdult, this.type);
    }
}
