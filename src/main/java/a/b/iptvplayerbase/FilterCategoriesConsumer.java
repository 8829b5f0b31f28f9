package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class FilterCategoriesConsumer implements Consumer {
    public final PlayerIptv f$0;
    public final SingleEmitter f$1;
    public final boolean f$2;
    public final int f$3;

    public FilterCategoriesConsumer(PlayerIptv iptv, SingleEmitter singleEmitter, boolean flag, int option) {
        this.f$0 = iptv;
        this.f$1 = singleEmitter;
        this.f$2 = flag;
        this.f$3 = option;
    }

    @Override
    public final void accept(Object obj) {
        // The received value must be a List; it goes unchanged to filterCategories along with the
        // emitter and both stored settings.
        this.f$0.filterCategories(this.f$1, (List) obj, this.f$2, this.f$3);
    }
}
