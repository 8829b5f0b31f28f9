/*
 * Converts an xtream Stream into an ItemVodModel for the favorites grid in
 * VodFavoriteItemsConsumer, copying the id, icon, name and stream type.
 */
package com.belderio.model.activities;

import a.b.iptvplayerbase.Model.xtream.Stream;

import com.annimon.stream.function.Function;
import com.belderio.model.adapters.ItemVodModel;

public final class StreamToItemVodFunction2 implements Function {
    public static final StreamToItemVodFunction2 INSTANCE = new StreamToItemVodFunction2();

    @Override // com.annimon.stream.function.Function
    public final Object apply(Object obj) {
        Stream stream = (Stream) obj;
        int streamId = stream.getStreamId();
        String streamIcon = stream.getStreamIcon();
        String name = stream.getName();
        String streamType = stream.getStreamType();
        // The fifth constructor argument is always passed as an empty string.
        return new ItemVodModel(streamId, streamIcon, name, streamType, "");
    }
}
