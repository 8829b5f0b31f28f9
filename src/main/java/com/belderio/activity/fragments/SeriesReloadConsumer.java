package com.belderio.activity.fragments;

import android.widget.Toast;

import com.kanawat.R;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class SeriesReloadConsumer implements Consumer {
    public final SeriesFragment seriesFragment;

    public SeriesReloadConsumer(SeriesFragment seriesFragment) {
        this.seriesFragment = seriesFragment;
    }

    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        // Fails at once if the captured fragment is null.
        Objects.requireNonNull(seriesFragment);
        // Reloads only when the flag is false and the stored total differs from the count last
        // shown, so an unchanged total stays silent; the new total is the one shown from now on.
        if (!bool.booleanValue() && seriesFragment.qtdSeries != seriesFragment.seriesViewModel.seriesDataSource.mSeriesDao.getTotal()) {
            seriesFragment.qtdSeries = seriesFragment.seriesViewModel.seriesDataSource.mSeriesDao.getTotal();
            seriesFragment.loadTopSeries();
            // true shows the info icon.
            Toasty.info(seriesFragment.getContext(), seriesFragment.getString(R.string.series_list_updated), Toast.LENGTH_LONG, true).show();
        }
    }
}
