/*
 * Turns one season entry from the series info into a Seasons model. It lazily filters the shared
 * episode list down to that season, maps each match with EpisodeItemMapper and collects the
 * results. Each call appends to the same seasons list and assigns that list to activity.series
 * again.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.SeasonsItem;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.iterator.LazyIterator;
import com.annimon.stream.operator.ObjFilter;
import com.annimon.stream.operator.ObjMap;
import com.belderio.model.Seasons;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SeasonBuilderConsumer implements Consumer {
    public final SeriesDetailsActivity activity;
    public final List episodes;
    public final List seasons;

    public SeasonBuilderConsumer(SeriesDetailsActivity activity, List episodes, List seasons) {
        this.activity = activity;
        this.episodes = episodes;
        this.seasons = seasons;
    }

    @Override
    public final void accept(Object obj) {
        SeasonsItem item = (SeasonsItem) obj;
        Objects.requireNonNull(episodes);
        // Collect and map the episodes that belong to this season
        LazyIterator iterator = new LazyIterator<>(episodes);
        ObjFilter filter = new ObjFilter<>(iterator, new SeasonMatchPredicate(item));
        ObjMap map = new ObjMap<>(filter, new EpisodeItemMapper(activity));
        ArrayList seasonEpisodes = new ArrayList<>();
        while (map.hasNext()) {
            seasonEpisodes.add(map.next());
        }
        // Seasons without episodes are skipped. For example, entries 1, 2 and 3 with episodes only
        // in seasons 1 and 3 yield entries "1" and "3". A missing cover becomes an empty string.
        if (seasonEpisodes.size() > 0) {
            seasons.add(new Seasons(String.valueOf(item.getSeasonNumber()),
                    item.getCover() != null ? item.getCover() : "", seasonEpisodes));
            activity.series.setSeasons(seasons);
        }
    }
}
