/*
 * Maps a Stream to a VodItem for the row grids. It copies the id, icon and name, resolves the
 * genre from the category list and tags every item with the content type given at construction.
 */
package com.belderio.model.activities;

import a.b.iptvplayerbase.Model.xtream.Stream;

import com.annimon.stream.function.Function;
import com.belderio.model.VodItem;

import java.util.ArrayList;

public final class VodItemMapper implements Function {
    public final ArrayList categories;
    public final String type;

    @Override // com.annimon.stream.function.Function
    public final Object apply(Object obj) {
        ArrayList arrayList = this.categories;
        String str = this.type;
        Stream stream = (Stream) obj;
        int streamId = stream.getStreamId();
        String streamIcon = stream.getStreamIcon();
        String name = stream.getName();
        // GenreMatchPredicate treats a null genre as no match.
        String genre = stream.getCategoryName(arrayList);
        return new VodItem(streamId, streamIcon, name, genre, str);
    }

    public VodItemMapper(ArrayList categories, String type) {
        this.categories = categories;
        this.type = type;
    }
}
