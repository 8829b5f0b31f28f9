package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Stream;

import com.annimon.stream.function.Predicate;

public final class CategoryIdPredicate implements Predicate {
    public final String categoryId;

    public CategoryIdPredicate(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final boolean test(Object obj) {
        // The stream's category id must be non-null; a null categoryId matches no stream.
        return ((Stream) obj).getCategoryId().equals(this.categoryId);
    }
}
