package com.belderio.activity.fragments;

import com.kanawat.R;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final /* synthetic */ class _$$Lambda$SeriesFragment$XU3rMEuAZHalvuuja0udQld5vEg implements Consumer {
    public final /* synthetic */ SeriesFragment f$0;

    public /* synthetic */ _$$Lambda$SeriesFragment$XU3rMEuAZHalvuuja0udQld5vEg(SeriesFragment seriesFragment) {
        this.f$0 = seriesFragment;
    }

    public final void accept(Object obj) {
        SeriesFragment seriesFragment = this.f$0;
        Boolean bool = (Boolean) obj;
        // Fails at once if the captured fragment is null.
        Objects.requireNonNull(seriesFragment);
        // Reloads only when the flag is false and the stored total differs from the count last
        // shown, so an unchanged total stays silent; the new total is the one shown from now on.
        if (!bool.booleanValue() && seriesFragment.qtdSeries != seriesFragment.seriesViewModel.seriesDataSource.mSeriesDao.getTotal()) {
            seriesFragment.qtdSeries = seriesFragment.seriesViewModel.seriesDataSource.mSeriesDao.getTotal();
            seriesFragment.loadTopSeries();
            // A duration of 1 is Toast.LENGTH_LONG, and true shows the info icon.
            Toasty.info(seriesFragment.getContext(), seriesFragment.getString(R.string.series_list_updated), 1, true).show();
        }
    }
}
