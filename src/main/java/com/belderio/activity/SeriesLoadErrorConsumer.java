package com.belderio.activity;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * Failure handler for the series-info request; it hides the season loader and leaves the seasons
 * already shown.
 */
public final class SeriesLoadErrorConsumer implements Consumer {

  public SeriesLoadErrorConsumer(SeriesDetailsActivity activity) {
    this.activity = activity;
  }

  public final SeriesDetailsActivity activity;

  @Override
  public final void accept(Object obj) {
    Throwable e = (Throwable) obj;
    activity.getClass().getSimpleName();
    if (e.getMessage() != null) {
      e.getMessage();
    }
    // Posted to the UI thread like PopulateAndHideRunnable, since this runs on computation.
    activity.runOnUiThread(() -> activity.mLoadSeason.setVisibility(View.GONE));
  }
}
