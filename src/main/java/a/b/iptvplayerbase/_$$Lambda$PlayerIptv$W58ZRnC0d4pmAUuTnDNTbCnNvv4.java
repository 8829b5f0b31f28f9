package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Category;

import com.annimon.stream.function.Predicate;

public final class _$$Lambda$PlayerIptv$W58ZRnC0d4pmAUuTnDNTbCnNvv4 implements Predicate {
    public static final _$$Lambda$PlayerIptv$W58ZRnC0d4pmAUuTnDNTbCnNvv4 INSTANCE = new _$$Lambda$PlayerIptv$W58ZRnC0d4pmAUuTnDNTbCnNvv4();

    @Override // com.annimon.stream.function.Predicate
    public final boolean test(Object obj) {
        Category category = (Category) obj;
        return AppUtils.hasKidsTerms(category.categoryName);
    }
}
