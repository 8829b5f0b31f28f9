/*
 * Tags each category with the type it was loaded for, changing the passed object in place and
 * returning that same instance.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Category;

import com.annimon.stream.function.Function;

public final class CategoryTypeMapper implements Function<Category, Category> {
    public final String categoryType;

    public CategoryTypeMapper(String categoryType) {
        this.categoryType = categoryType;
    }

    @Override
    public Category apply(Category category) {
        category.categoryType = categoryType;
        return category;
    }
}
