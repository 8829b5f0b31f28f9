package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Stream;

import com.annimon.stream.function.Predicate;

public final class CategoryIdPredicate implements Predicate {
    public final String f$0;

    public CategoryIdPredicate(String categoryId) {
        this.f$0 = categoryId;
    }

    @Override
    public final boolean test(Object obj) {
        // The stream's category id must be non-null; a null f$0 matches no stream.
        return ((Stream) obj).getCategoryId().equals(this.f$0);
    }
}
