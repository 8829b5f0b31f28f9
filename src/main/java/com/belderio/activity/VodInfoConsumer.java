/*
 * Fills the movie details screen from VOD info. It focuses the play button and stores the inner
 * info on the activity as mSeriesInfo. It then sets the genre, trailer id, a shortened plot and
 * the release year. ShowFullPlotClickListener reads mSeriesInfo, so this assignment has to happen
 * before that click.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.AppUtils;

import a.b.iptvplayerbase.Model.xtream.Info;

import android.view.View;
import android.widget.TextView;


import io.reactivex.functions.Consumer;

public final class VodInfoConsumer implements Consumer {
    public final MovieDetailsActivity movieDetailsActivity;

    public VodInfoConsumer(MovieDetailsActivity movieDetailsActivity) {
        this.movieDetailsActivity = movieDetailsActivity;
    }

    public final void accept(Object obj) {
        Info info = (Info) obj;
        movieDetailsActivity.mPlayBtn.requestFocus();
        // Assigned even when null, which replaces any earlier info. Everything after it runs only
        // for non-null info.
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
                String plot = movieDetailsActivity.mSeriesInfo.getPlot();
                // A plot over 250 characters is cut to 250 plus "...". Unlike the see-more
                // variant, this handler neither fills the popup nor hides see-more.
                if (movieDetailsActivity.mSeriesInfo.getPlot().length() > 250) {
                    plot = movieDetailsActivity.mSeriesInfo.getPlot().substring(0, 250) + "...";
                }
                movieDetailsActivity.mMovieOverviewTxtView.setText(plot);
            }
            TextView textView = movieDetailsActivity.mMovieYearTxtView;
            // Only the part before the first dash is shown, so "2019-07-01" gives "2019". A value
            // with no dash is shown unchanged.
            boolean contains = movieDetailsActivity.mSeriesInfo.getReleasedate().contains("-");
            String releasedate = movieDetailsActivity.mSeriesInfo.getReleasedate();
            textView.setText(contains ? releasedate.split("-")[0] : releasedate);
        }
    }
}
