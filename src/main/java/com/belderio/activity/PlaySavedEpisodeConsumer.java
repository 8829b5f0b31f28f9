/*
 * Plays a chosen episode once a season's data arrives. It reads the available episodes and, when
 * no season was chosen, fills one in. It then finds the episode that matches the season/episode
 * pair, saves that pair in preferences and opens VodPlayerActivity for it. The seasonAndEpisode
 * array is shared with SeasonAndEpisodePredicate, and this method changes it in place before the
 * predicate reads it.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.Episode;
import a.b.iptvplayerbase.Model.xtream.seriesInfo.Season;

import android.content.Intent;
import android.content.SharedPreferences;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Function;
import com.annimon.stream.iterator.LazyIterator;
import com.annimon.stream.operator.ObjDistinctBy;
import com.annimon.stream.operator.ObjFilter;
import com.annimon.stream.operator.ObjMap;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class PlaySavedEpisodeConsumer implements Consumer {
    public final MovieDetailsActivity movieDetailsActivity;
    public final SharedPreferences preferences;
    /**
     * Holds two strings, season then episode. A season of "-1" means none has been chosen, and
     * accept may overwrite element 0.
     */
    public final String[] seasonAndEpisode;

    public PlaySavedEpisodeConsumer(MovieDetailsActivity movieDetailsActivity, String[] strArr, SharedPreferences sharedPreferences) {
        this.movieDetailsActivity = movieDetailsActivity;
        this.seasonAndEpisode = strArr;
        this.preferences = sharedPreferences;
    }

    public final void accept(Object obj) {
        Season season = (Season) obj;
        Objects.requireNonNull(movieDetailsActivity);
        List obterEpisodesDisponiveis = season.getEpisodes().obterEpisodesDisponiveis();
        // An empty episode list ends the call without saving or opening anything.
        if (obterEpisodesDisponiveis.size() > 0) {
            if (seasonAndEpisode[0].equals("-1")) {
                // No season chosen yet: take the first available season
                Function<Episode, Integer> seasonOf = Episode::getSeason;
                // DistinctBy keeps the first episode of each season in list order, so the first
                // mapped value is the season of the first available episode. For seasons [3, 3, 4]
                // it yields 3.
                ObjDistinctBy objDistinctBy = new ObjDistinctBy(new LazyIterator(obterEpisodesDisponiveis), seasonOf);
                ObjMap objMap = new ObjMap(objDistinctBy, seasonOf);
                Optional firstSeason;
                if (objMap.hasNext()) {
                    firstSeason = Optional.ofNullable(objMap.next());
                } else {
                    firstSeason = Optional.empty();
                }
                if (firstSeason.isPresent()) {
                    seasonAndEpisode[0] = String.valueOf(firstSeason.get());
                }
            }
            // Must run after the season fill-in above, because the predicate reads the same array.
            // With {"3","1"} it stops at the first episode of season 3 numbered 1. If nothing
            // matches, nothing is saved or opened.
            ObjFilter objFilter = new ObjFilter(new LazyIterator(obterEpisodesDisponiveis), new SeasonAndEpisodePredicate(seasonAndEpisode));
            Optional episode;
            if (objFilter.hasNext()) {
                episode = Optional.ofNullable(objFilter.next());
            } else {
                episode = Optional.empty();
            }
            if (episode.isPresent()) {
                SharedPreferences.Editor edit = preferences.edit();
                // Saved under "series_<stream id>_episode" as "season|episode". Stream 42 at
                // season 3, episode 1 stores "3|1" under "series_42_episode".
                edit.putString(String.format(Locale.getDefault(), "series_%d_episode", Integer.valueOf(movieDetailsActivity.stream.id)), String.format(Locale.getDefault(), "%d|%d", Integer.valueOf(((Episode) episode.get()).getSeason()), Integer.valueOf(((Episode) episode.get()).getEpisodeNum())));
                edit.apply();
                Intent intent = new Intent(movieDetailsActivity, VodPlayerActivity.class);
                intent.putExtra("extraStreamId", ((Episode) episode.get()).convertToStream());
                movieDetailsActivity.startActivity(intent);
            }
        }
    }
}
