/*
 * Rx consumer that publishes each emitted list on bouquetLiveData; setValue must run on the main
 * thread, so the subscription has to observe there.
 */
package com.belderio.database.bouquet;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class BouquetsConsumer implements Consumer {
    public final BouquetViewModel viewModel;

    public BouquetsConsumer(BouquetViewModel bouquetViewModel) {
        this.viewModel = bouquetViewModel;
    }

    @Override
    public final void accept(Object obj) {
        viewModel.bouquetLiveData.setValue((List) obj);
    }
}
