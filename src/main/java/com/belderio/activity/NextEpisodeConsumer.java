/*
 * Advances series playback to the next available episode in the received season data, restarting
 * the player on it or leaving the screen if none exists. The current position lives in the
 * activity's season and episode fields, which the predicates read while filtering.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.Episode;
import a.b.iptvplayerbase.Model.xtream.seriesInfo.Season;

import com.annimon.stream.Optional;
import a.b.iptvplayerbase.Model.xtream.Stream;
import android.widget.Toast;
import com.kanawat.R;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;

public final /* synthetic */ class NextEpisodeConsumer implements Consumer {

    public final /* synthetic */ VodPlayerActivity.PlayerEventListener listener;

    @Override
    public final void accept(Object obj) {
        Episode next;
        VodPlayerActivity.PlayerEventListener playerEventListener = listener;
        Season season = (Season) obj;
        List<Episode> episodes = season.getEpisodes().obterEpisodesDisponiveis();
        // Must come before the filter, because the predicate compares against this field at test
        // time; season 2 episode 8 becomes a search for S2E9.
        playerEventListener.activity.episode++;
        Optional<Episode> currentSeasonEpisode = com.annimon.stream.Stream.of(episodes).filter(new CurrentSeasonEpisodePredicate(playerEventListener)).findFirst();
        if (currentSeasonEpisode.isPresent()) {
            next = (Episode) currentSeasonEpisode.get();
        } else {
            // No match in the current season, so try episode 1 of the following season: S2E8 with
            // no S2E9 searches for S3E1.
            playerEventListener.activity.season++;
            playerEventListener.activity.episode = 1;
            Optional<Episode> nextSeasonEpisode = com.annimon.stream.Stream.of(episodes).filter(new NextSeasonEpisodePredicate(playerEventListener)).findFirst();
            if (nextSeasonEpisode.isPresent()) {
                next = (Episode) nextSeasonEpisode.get();
            } else {
                next = null;
            }
        }
        if (next != null) {
            playerEventListener.activity.stream = next.convertToStream();
            // Copy the found episode's numbers back so the activity fields match what actually
            // plays.
            playerEventListener.activity.season = next.getSeason();
            playerEventListener.activity.episode = next.getEpisodeNum();
            Toasty.info(playerEventListener.activity, String.format(Locale.getDefault(), playerEventListener.activity.getString(R.string.playing_next_episode), playerEventListener.activity.season + "", playerEventListener.activity.episode + ""), Toast.LENGTH_LONG).show();
            // The old player is released before the UI is refilled and a new player is built on
            // the next episode's URL.
            playerEventListener.activity.releasePlayer();
            VodPlayerActivity vodPlayerActivity = playerEventListener.activity;
            vodPlayerActivity.populateUI(vodPlayerActivity.stream.getName(), playerEventListener.activity.stream.getStreamIcon());
            VodPlayerActivity playerActivity = playerEventListener.activity;
            playerActivity.initializePlayer(playerActivity.stream.getStreamUrl(playerActivity), false);
            return;
        }
        // No next episode in either season, so the screen closes as if back were pressed; the
        // season and episode fields keep their incremented values.
        playerEventListener.activity.onBackPressed();
    }

    public /* synthetic */ NextEpisodeConsumer(VodPlayerActivity.PlayerEventListener playerEventListener) {
        listener = playerEventListener;
    }
}
