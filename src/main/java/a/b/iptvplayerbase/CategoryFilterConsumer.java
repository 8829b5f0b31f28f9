/*
 * Passes a category list from an upstream Single on to iptv.filterCategories, together with the
 * emitter, flag and index fixed at construction.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Category;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Consumer for category list filtering in search.
 * Delegates to the iptv filterCategories method.
 */
public final class CategoryFilterConsumer implements Consumer<List<Category>> {
    public final PlayerIptv iptv;
    public final SingleEmitter emitter;
    public final boolean flag;
    public final int index;

    public CategoryFilterConsumer(PlayerIptv iptv, SingleEmitter emitter, boolean flag, int index) {
        this.iptv = iptv;
        this.emitter = emitter;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public void accept(List<Category> categories) {
        // This consumer never signals the emitter itself, so any success or error for the caller
        // has to come from filterCategories.
        iptv.filterCategories(emitter, categories, flag, index);
    }
}
