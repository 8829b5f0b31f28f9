/*
 * Same test as the current-season matcher: an episode matches when its number and season equal the
 * activity's fields, which NextEpisodeConsumer has just set to episode 1 of the next season.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.Episode;

import com.annimon.stream.function.Predicate;

public final /* synthetic */ class NextSeasonEpisodePredicate implements Predicate {

    public final /* synthetic */ VodPlayerActivity.PlayerEventListener listener;

    @Override
    public final boolean test(Object obj) {
        return this.listener.activity.episode == ((Episode) obj).getEpisodeNum() && this.listener.activity.season == ((Episode) obj).getSeason();
    }

    public /* synthetic */ NextSeasonEpisodePredicate(VodPlayerActivity.PlayerEventListener playerEventListener) {
        listener = playerEventListener;
    }
}
