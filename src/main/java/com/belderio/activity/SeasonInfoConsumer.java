package com.belderio.activity;

import a.b.iptvplayerbase.AppUtils;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.Info;
import a.b.iptvplayerbase.Model.xtream.seriesInfo.Season;

import com.kanawat.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class SeasonInfoConsumer implements Consumer {
    public final MovieDetailsActivity activity;

    public SeasonInfoConsumer(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    /**
     * Shows a season's episode count and, when the season has info, its rating, genre, trailer and
     * plot.
     */
    public final void accept(Object obj) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        Season season = (Season) obj;
        movieDetailsActivity.btnEpisodes.setVisibility(0);
        movieDetailsActivity.episodeLabel.setVisibility(0);
        movieDetailsActivity.btnEpisodes.requestFocus();
        // The count stays 0 when the season has no episodes object, so the label then reports zero
        // episodes.
        int i = 0;
        if (season.getEpisodes() != null) {
            season.getEpisodes().obterEpisodesDisponiveis();
            i = ((ArrayList) season.getEpisodes().obterEpisodesDisponiveis()).size();
        }
        movieDetailsActivity.episodeLabel.setText(movieDetailsActivity.getResources().getString(R.string.episodes_d, Integer.valueOf(i)));
        Info info = season.getInfo();
        if (info != null) {
            // getRating5based is passed straight to the rating bar as a float.
            movieDetailsActivity.mMovieRating.setRating((float) info.getRating5based());
            if (!AppUtils.isNullOrEmpty(info.getGenre())) {
                movieDetailsActivity.mMovieGenreTxtView.setText(info.getGenre());
            }
            if (!AppUtils.isNullOrEmpty(info.getYoutubeTrailer())) {
                movieDetailsActivity.youtubeId = info.getYoutubeTrailer();
                movieDetailsActivity.mPlayTrailer.setVisibility(0);
            }
            if (!AppUtils.isNullOrEmpty(info.getPlot())) {
                String plot = info.getPlot();
                // A long plot is shown cut to 250 characters plus "...", while the popup gets the
                // full text. A short plot hides see-more because there is nothing more to show.
                if (info.getPlot().length() > 250) {
                    String str = info.getPlot().substring(0, 250) + "...";
                    movieDetailsActivity.poupPlotText.setText(info.getPlot());
                    plot = str;
                } else {
                    movieDetailsActivity.seeMore.setVisibility(8);
                }
                movieDetailsActivity.mMovieOverviewTxtView.setText(plot);
            }
        }
    }
}
