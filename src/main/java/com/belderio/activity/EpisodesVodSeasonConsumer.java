/*
 * Fills the episodes screen model from a loaded Season. It stores the distinct season numbers of
 * the available episodes on the activity, then sets the title, cover, starting page, episode list
 * and total season count, notifying the model after each one.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.Episode;
import a.b.iptvplayerbase.Model.xtream.seriesInfo.Season;

import com.annimon.stream.function.Function;
import com.annimon.stream.iterator.LazyIterator;
import com.annimon.stream.operator.ObjDistinctBy;
import com.annimon.stream.operator.ObjMap;
import com.belderio.model.activities.EpisodesVodModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class EpisodesVodSeasonConsumer implements Consumer {
   public final EpisodesVodActivity activity;

   public EpisodesVodSeasonConsumer(EpisodesVodActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      EpisodesVodActivity activity = this.activity;
      Season season = (Season)value;
      List episodes = season.getEpisodes().obterEpisodesDisponiveis();
      // season numbers of the available episodes, each taken once
      LazyIterator iterator = new LazyIterator<>(episodes);
      // The same function serves as the distinct key and as the mapping, so each season number
      // comes out once, in order of first appearance; episodes in seasons 1, 1, 2, 2, 3 give [1,
      // 2, 3].
      Function seasonOf = (Function<Episode, Integer>) Episode::getSeason;
      ObjDistinctBy distinct = new ObjDistinctBy<>(iterator, seasonOf);
      ObjMap seasonNumbers = new ObjMap<>(distinct, seasonOf);
      ArrayList distinctSeasons = new ArrayList<>();
      while (seasonNumbers.hasNext()) {
         distinctSeasons.add(seasonNumbers.next());
      }
      activity.mSeasons = distinctSeasons;
      EpisodesVodModel model = activity.mModel;
      model.title = season.getInfo().getName();
      model.notifyPropertyChanged(37);
      EpisodesVodModel coverModel = activity.mModel;
      coverModel.background = season.getInfo().getCover();
      coverModel.notifyPropertyChanged(1);
      // With no available episodes the list is empty, so the page and total season count keep
      // their old values instead of failing on get(0).
      if (activity.mSeasons.size() > 0) {
         // Season numbers start at 1 and pages at 0, so a first season of 1 opens page 0.
         activity.mModel.setCurrentPage(activity.mSeasons.get(0).intValue() - 1);
      }
      EpisodesVodModel episodesModel = activity.mModel;
      episodesModel.episodes = episodes;
      episodesModel.notifyPropertyChanged(7);
      if (activity.mSeasons.size() > 0) {
         EpisodesVodModel seasonsModel = activity.mModel;
         List<Integer> seasons = activity.mSeasons;
         // The last distinct number becomes the total; for [1, 2, 3] that is 3.
         seasonsModel.totalSeason = seasons.get(seasons.size() - 1).intValue();
         seasonsModel.notifyPropertyChanged(38);
      }
   }
}
