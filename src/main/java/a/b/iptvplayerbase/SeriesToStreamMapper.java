/*
 * Converts a series into a Stream and marks it adult when its name contains adult terms; it is
 * stateless, so the single INSTANCE is shared.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Stream;
import a.b.iptvplayerbase.Model.xtream.series.Series;

import com.annimon.stream.function.Function;

public final class SeriesToStreamMapper implements Function<Series, Stream> {
    public static final SeriesToStreamMapper INSTANCE = new SeriesToStreamMapper();

    @Override
    public Stream apply(Series series) {
        Stream stream = series.toStream();
        stream.isAdult = AppUtils.hasAdultTerms(stream.getName());
        return stream;
    }
}
