package com.belderio.activity.fragments;

import androidx.lifecycle.Observer;

import java.util.List;

public final /* synthetic */ class _$$Lambda$SeriesFragment$95_OOw15cATAJ4h9MysOHvPX4po implements Observer {
    public final /* synthetic */ SeriesFragment f$0;

    public /* synthetic */ _$$Lambda$SeriesFragment$95_OOw15cATAJ4h9MysOHvPX4po(SeriesFragment seriesFragment) {
        this.f$0 = seriesFragment;
    }

    /**
     * Called on each LiveData change; the whole list replaces the adapter's series data.
     */
    public final void onChanged(Object obj) {
        this.f$0.seriesAdapter.setSeriesData((List) obj);
    }
}
