/*
 * Maps a VodItem to a new ItemVodModel by passing id, icon, title, type and genre in that
 * constructor order. The shared INSTANCE holds no state.
 */
package com.belderio.adapter;

import com.annimon.stream.function.Function;
import com.belderio.model.VodItem;
import com.belderio.model.adapters.ItemVodModel;

public final class VodItemToModelA implements Function {
    public static final VodItemToModelA INSTANCE = new VodItemToModelA();

    @Override
    public final Object apply(Object obj) {
        VodItem item = (VodItem) obj;
        return new ItemVodModel(item.id, item.icon, item.title, item.type, item.genre);
    }
}
