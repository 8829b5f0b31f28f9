/*
 * Shared stateless predicate that keeps categories whose name AppUtils.hasKidsTerms accepts;
 * INSTANCE serves every caller.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Category;

import com.annimon.stream.function.Predicate;

public final class KidsCategoryFilter implements Predicate {
    public static final KidsCategoryFilter INSTANCE = new KidsCategoryFilter();

    @Override // com.annimon.stream.function.Predicate
    public final boolean test(Object obj) {
        Category category = (Category) obj;
        // The name goes to hasKidsTerms as it is, even when null.
        return AppUtils.hasKidsTerms(category.categoryName);
    }
}
