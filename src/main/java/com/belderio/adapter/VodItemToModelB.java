/*
 * Builds an ItemVodModel from a VodItem's id, icon, title, type and genre exactly as
 * VodItemToModelA does, so the two mapping functions give equal results.
 */
package com.belderio.adapter;

import com.annimon.stream.function.Function;
import com.belderio.model.VodItem;
import com.belderio.model.adapters.ItemVodModel;

public final class VodItemToModelB implements Function {
    public static final VodItemToModelB INSTANCE = new VodItemToModelB();

    @Override
    public final Object apply(Object obj) {
        VodItem item = (VodItem) obj;
        return new ItemVodModel(item.id, item.icon, item.title, item.type, item.genre);
    }
}
