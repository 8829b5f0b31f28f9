/*
 * Keeps a Stream only when AppUtils.hasAdultTerms finds nothing in its name.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Stream;

import com.annimon.stream.function.Predicate;

public final class AdultTermsFilter implements Predicate {
    public static final AdultTermsFilter INSTANCE = new AdultTermsFilter();

    @Override
    public final boolean test(Object obj) {
        // Every item must be a Stream, or the cast throws ClassCastException.
        return !AppUtils.hasAdultTerms(((Stream) obj).getName());
    }
}
