/*
 * Predicate that keeps a category only when AppUtils.hasAdultTerms finds no adult terms in its
 * name; it is stateless, so one shared INSTANCE serves every caller.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Category;

import com.annimon.stream.function.Predicate;

public final class AdultCategoryFilter implements Predicate<Category> {
    public static final AdultCategoryFilter INSTANCE = new AdultCategoryFilter();

    @Override
    public boolean test(Category category) {
        return !AppUtils.hasAdultTerms(category.categoryName);
    }
}
