package com.belderio.activity;

import io.reactivex.functions.Consumer;

/**
 * Failure handler for the series-info request; it changes no view, so the season loader is not
 * hidden here.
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
  }
}
