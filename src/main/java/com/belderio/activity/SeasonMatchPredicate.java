/*
 * Filter used by SeasonBuilderConsumer: it keeps an episode only when its season equals the season
 * number of the item given at construction.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.Episode;
import a.b.iptvplayerbase.Model.xtream.seriesInfo.SeasonsItem;

import com.annimon.stream.function.Predicate;

public final class SeasonMatchPredicate implements Predicate {

  public SeasonMatchPredicate(SeasonsItem season) {
    this.season = season;
  }

  public final SeasonsItem season;

  @Override
  public final boolean test(Object obj) {
    Episode episode = (Episode) obj;
    return episode.getSeason() == this.season.getSeasonNumber();
  }
}
