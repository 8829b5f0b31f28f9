/*
 * Fills the movie details screen from VOD info and sets up the see-more plot. It stores the inner
 * info as mSeriesInfo for the full-plot click listener. It then sets the genre, trailer id, a
 * possibly shortened plot with its full text in the popup, and the year. Unlike VodInfoConsumer,
 * it accepts an empty release date.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.AppUtils;

import a.b.iptvplayerbase.Model.xtream.Info;

import android.view.View;
import android.widget.TextView;


import io.reactivex.functions.Consumer;

public final class VodInfoSeeMoreConsumer implements Consumer {
    public final MovieDetailsActivity movieDetailsActivity;

    public VodInfoSeeMoreConsumer(MovieDetailsActivity movieDetailsActivity) {
        this.movieDetailsActivity = movieDetailsActivity;
    }

    public final void accept(Object obj) {
        Info info = (Info) obj;
        movieDetailsActivity.mPlayBtn.requestFocus();
        // Set first because ShowFullPlotClickListener later reads mSeriesInfo.getPlot(). A null
        // here leaves the screen fields as they were.
        movieDetailsActivity.mSeriesInfo = info.getInfo();
        if (movieDetailsActivity.mSeriesInfo != null) {
            if (!AppUtils.isNullOrEmpty(movieDetailsActivity.mSeriesInfo.getGenre())) {
                movieDetailsActivity.mMovieGenreTxtView.setText(movieDetailsActivity.mSeriesInfo.getGenre());
            }
            if (!AppUtils.isNullOrEmpty(movieDetailsActivity.mSeriesInfo.getYoutubeTrailer())) {
                movieDetailsActivity.youtubeId = movieDetailsActivity.mSeriesInfo.getYoutubeTrailer();
                movieDetailsActivity.mPlayTrailer.setVisibility(View.VISIBLE);
            }
            if (!AppUtils.isNullOrEmpty(movieDetailsActivity.mSeriesInfo.getPlot())) {
                // The popup always gets the whole plot, whatever its length.
                movieDetailsActivity.poupPlotText.setText(movieDetailsActivity.mSeriesInfo.getPlot());
                String plot = movieDetailsActivity.mSeriesInfo.getPlot();
                // A 300-character plot shows 253 characters (250 plus "...") and keeps see-more
                // available. At 250 characters or fewer, the whole plot shows and see-more is
                // hidden.
                if (movieDetailsActivity.mSeriesInfo.getPlot().length() > 250) {
                    plot = movieDetailsActivity.mSeriesInfo.getPlot().substring(0, 250) + "...";
                } else {
                    movieDetailsActivity.seeMore.setVisibility(View.GONE);
                }
                movieDetailsActivity.mMovieOverviewTxtView.setText(plot);
            }
            TextView textView = movieDetailsActivity.mMovieYearTxtView;
            // A missing release date shows nothing. A dashed date shows only its first part:
            // "2021-03-10" shows "2021".
            boolean contains = !AppUtils.isNullOrEmpty(movieDetailsActivity.mSeriesInfo.getReleasedate()) && movieDetailsActivity.mSeriesInfo.getReleasedate().contains("-");
            String releasedate = movieDetailsActivity.mSeriesInfo.getReleasedate();
            textView.setText(contains ? releasedate.split("-")[0] : releasedate);
        }
    }
}
