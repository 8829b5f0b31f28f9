/*
 * Maps a Category to its categoryName, which turns the filtered categories in
 * VodRowsBuilderConsumer into the list of row titles.
 */
package com.belderio.model.activities;

import a.b.iptvplayerbase.Model.xtream.Category;

import com.annimon.stream.function.Function;

public final class CategoryNameFunction implements Function {
    public static final CategoryNameFunction INSTANCE = new CategoryNameFunction();

    @Override
    public final Object apply(Object obj) {
        return ((Category) obj).categoryName;
    }
}
