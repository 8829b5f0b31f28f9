/*
 * Matches an episode whose episode number and season both equal the player screen's current
 * episode and season fields.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.Episode;

import com.annimon.stream.function.Predicate;

public final /* synthetic */ class CurrentSeasonEpisodePredicate implements Predicate {

    public final /* synthetic */ VodPlayerActivity.PlayerEventListener listener;

    @Override
    public final boolean test(Object obj) {
        // Both fields are read from the activity on every test, so the match sees the increment
        // made just before filtering.
        return this.listener.activity.episode == ((Episode) obj).getEpisodeNum() && this.listener.activity.season == ((Episode) obj).getSeason();
    }

    public /* synthetic */ CurrentSeasonEpisodePredicate(VodPlayerActivity.PlayerEventListener playerEventListener) {
        listener = playerEventListener;
    }
}
