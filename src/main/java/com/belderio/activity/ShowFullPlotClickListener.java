package com.belderio.activity;

import android.view.View;

public final class ShowFullPlotClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;

    public ShowFullPlotClickListener(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    /**
     * Expands the overview to the full plot and hides see-more. mSeriesInfo must already be set.
     * Visibility 8 is View.GONE.
     */
    public final void onClick(View view) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        movieDetailsActivity.mMovieOverviewTxtView.setText(movieDetailsActivity.mSeriesInfo.getPlot());
        movieDetailsActivity.seeMore.setVisibility(8);
    }
}
