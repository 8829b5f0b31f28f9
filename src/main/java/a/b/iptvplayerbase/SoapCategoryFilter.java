/*
 * Keeps only categories whose name AppUtils.hasSoapTerm accepts; the shared INSTANCE holds no
 * state, so one object serves all callers.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Category;

import com.annimon.stream.function.Predicate;

public final class SoapCategoryFilter implements Predicate {
    public static final SoapCategoryFilter INSTANCE = new SoapCategoryFilter();

    @Override
    public final boolean test(Object o) {
        Category category = (Category) o;
        return AppUtils.hasSoapTerm(category.categoryName);
    }
}
