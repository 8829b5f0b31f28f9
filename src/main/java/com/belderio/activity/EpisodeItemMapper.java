/*
 * Maps one series Episode to a SeasonEpisode row. The held SeriesDetailsActivity is the context
 * used to build the episode's stream URL.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.Episode;

import com.annimon.stream.function.Function;
import com.belderio.model.SeasonEpisode;

import java.util.Objects;

public final class EpisodeItemMapper implements Function {
    public final SeriesDetailsActivity seriesDetailsActivity;

    public EpisodeItemMapper(SeriesDetailsActivity seriesDetailsActivity) {
        this.seriesDetailsActivity = seriesDetailsActivity;
    }

    public final Object apply(Object obj) {
        Episode jsonMember1Item = (Episode) obj;
        Objects.requireNonNull(seriesDetailsActivity);
        // Episode number 7 becomes "7". A missing info block or missing image gives "" instead of
        // null, so the row never holds a null image.
        return new SeasonEpisode(String.valueOf(jsonMember1Item.getEpisodeNum()), jsonMember1Item.convertToStream().getStreamUrl(seriesDetailsActivity, false), jsonMember1Item.getTitle(), jsonMember1Item.getInfo() != null && jsonMember1Item.getInfo().getMovieImage() != null ? jsonMember1Item.getInfo().getMovieImage() : "");
    }
}
