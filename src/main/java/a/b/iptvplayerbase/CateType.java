package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Category;
import a.b.iptvplayerbase.Model.xtream.Stream;

import com.annimon.stream.function.Predicate;

/**
 * Category types (101 live, 102 series, 103 vod) and the predicates PlayerIptv filters with. The
 * adult predicates match adult names, so callers drop them with filterNot.
 */
public final class CateType {
    public static final Companion Companion = new Companion();

    public static Predicate<Stream> adultStreamFilter() {
        return stream -> stream.getName() != null && AppUtils.hasAdultTerms(stream.getName());
    }

    public static Predicate<Category> adultCategoryFilter() {
        return category -> category.categoryName != null && AppUtils.hasAdultTerms(category.categoryName);
    }

    public static final class Companion {

        public Predicate<Category> getLiveFilter() {
            return ofType("101");
        }

        public Predicate<Category> getSeriesFilter() {
            return ofType("102");
        }

        public Predicate<Category> getVodFilter() {
            return ofType("103");
        }

        private static Predicate<Category> ofType(String type) {
            return category -> type.equals(category.categoryType);
        }
    }
}
