package com.belderio.activity;

import android.view.View;

public final class ShowFullPlotClickListener implements View.OnClickListener {
    public final MovieDetailsActivity movieDetailsActivity;

    public ShowFullPlotClickListener(MovieDetailsActivity movieDetailsActivity) {
        this.movieDetailsActivity = movieDetailsActivity;
    }

    /**
     * Expands the overview to the full plot and hides see-more. mSeriesInfo must already be set.
     */
    public final void onClick(View view) {
        movieDetailsActivity.mMovieOverviewTxtView.setText(movieDetailsActivity.mSeriesInfo.getPlot());
        movieDetailsActivity.seeMore.setVisibility(View.GONE);
    }
}
