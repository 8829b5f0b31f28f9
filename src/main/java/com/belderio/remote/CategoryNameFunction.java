/*
 * Stateless mapper from a Category to its categoryName. The private constructor means the shared
 * INSTANCE is the only one.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.xtream.Category;

import com.annimon.stream.function.Function;

final class CategoryNameFunction implements Function {
    static final CategoryNameFunction INSTANCE = new CategoryNameFunction();

    private CategoryNameFunction() {
    }

    @Override
    public Object apply(Object obj) {
        return ((Category) obj).categoryName;
    }
}
