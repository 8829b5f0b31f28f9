/*
 * Keeps a category only if AppUtils finds neither kids terms nor a soap term in its name; a
 * kids-only name is rejected both here and by SoapCategoryFilter.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Category;

import com.annimon.stream.function.Predicate;

public final class NonKidsNonSoapFilter implements Predicate {
    public static final NonKidsNonSoapFilter INSTANCE = new NonKidsNonSoapFilter();

    @Override
    public final boolean test(Object o) {
        Category category = (Category) o;
        return !AppUtils.hasKidsTerms(category.categoryName) && !AppUtils.hasSoapTerm(category.categoryName);
    }
}
