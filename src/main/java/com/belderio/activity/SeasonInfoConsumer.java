/*
 * Fills the series details screen from loaded season data. It reveals and focuses the episodes
 * button and shows the episode count. When info exists, it also sets the rating, genre, trailer id
 * and plot. It writes straight into the activity's views, so it must run on the main thread.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.AppUtils;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.Info;
import a.b.iptvplayerbase.Model.xtream.seriesInfo.Season;

import android.view.View;

import com.kanawat.R;

import io.reactivex.functions.Consumer;


public final class SeasonInfoConsumer implements Consumer {
    public final MovieDetailsActivity movieDetailsActivity;

    public SeasonInfoConsumer(MovieDetailsActivity movieDetailsActivity) {
        this.movieDetailsActivity = movieDetailsActivity;
    }

    public final void accept(Object obj) {
        Season season = (Season) obj;
        movieDetailsActivity.btnEpisodes.setVisibility(View.VISIBLE);
        movieDetailsActivity.episodeLabel.setVisibility(View.VISIBLE);
        movieDetailsActivity.btnEpisodes.requestFocus();
        // Stays 0 when the season has no episode list, so the label still shows a count.
        int episodeCount = 0;
        if (season.getEpisodes() != null) {
            season.getEpisodes().obterEpisodesDisponiveis();
            episodeCount = season.getEpisodes().obterEpisodesDisponiveis().size();
        }
        movieDetailsActivity.episodeLabel.setText(movieDetailsActivity.getResources().getString(R.string.episodes_d, Integer.valueOf(episodeCount)));
        Info info = season.getInfo();
        if (info != null) {
            // The five-point rating is cast to float for the rating bar.
            movieDetailsActivity.mMovieRating.setRating((float) info.getRating5based());
            if (!AppUtils.isNullOrEmpty(info.getGenre())) {
                movieDetailsActivity.mMovieGenreTxtView.setText(info.getGenre());
            }
            if (!AppUtils.isNullOrEmpty(info.getYoutubeTrailer())) {
                // Stored on the activity for the trailer button. The button is made visible only
                // when an id is present.
                movieDetailsActivity.youtubeId = info.getYoutubeTrailer();
                movieDetailsActivity.mPlayTrailer.setVisibility(View.VISIBLE);
            }
            if (!AppUtils.isNullOrEmpty(info.getPlot())) {
                String plot = info.getPlot();
                // A plot longer than 250 characters shows its first 250 plus "..." (253 in all),
                // and the full text goes into the popup. Shorter plots show whole and hide
                // see-more.
                if (info.getPlot().length() > 250) {
                    String str = info.getPlot().substring(0, 250) + "...";
                    movieDetailsActivity.poupPlotText.setText(info.getPlot());
                    plot = str;
                } else {
                    movieDetailsActivity.seeMore.setVisibility(View.GONE);
                }
                movieDetailsActivity.mMovieOverviewTxtView.setText(plot);
            }
        }
    }
}
