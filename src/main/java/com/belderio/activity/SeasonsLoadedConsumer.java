/*
 * Handles the loaded series info on the computation thread. It builds one Seasons entry per season
 * item from the episodes returned by obterEpisodesDisponiveis.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.Episode;
import a.b.iptvplayerbase.Model.xtream.seriesInfo.Season;

import com.annimon.stream.Stream;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class SeasonsLoadedConsumer implements Consumer {

  public final SeriesDetailsActivity activity;
  public SeasonsLoadedConsumer(SeriesDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object obj) {
    Season season = (Season) obj;
    ArrayList seasons = new ArrayList<>();
    List<Episode> episodes = season.getEpisodes().obterEpisodesDisponiveis();
    Stream.of(season.getSeasons())
        .forEach(new SeasonBuilderConsumer(activity, episodes, seasons));
    // forEach is synchronous, so every season has been attached to activity.series before the UI
    // refresh is posted.
    activity.runOnUiThread(new PopulateAndHideRunnable(activity));
  }
}
