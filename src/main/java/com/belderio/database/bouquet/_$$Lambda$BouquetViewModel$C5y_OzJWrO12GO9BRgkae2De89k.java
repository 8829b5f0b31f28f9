package com.belderio.database.bouquet;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class _$$Lambda$BouquetViewModel$C5y_OzJWrO12GO9BRgkae2De89k implements Consumer {
    public final BouquetViewModel f$0;

    public _$$Lambda$BouquetViewModel$C5y_OzJWrO12GO9BRgkae2De89k(BouquetViewModel bouquetViewModel) {
        this.f$0 = bouquetViewModel;
    }

    /**
     * Pushes each emitted list into bouquetLiveData; setValue must run on the main thread.
     */
    @Override
    public final void accept(Object obj) {
        BouquetViewModel bouquetViewModel = this.f$0;
        bouquetViewModel.bouquetLiveData.setValue((List) obj);
    }
}
