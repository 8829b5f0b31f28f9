package com.belderio.database.bouquet;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class _$$Lambda$BouquetViewModel$lfn3XZCTIPxNuM1qf_3UxITIIsA implements Consumer {
    public final BouquetViewModel f$0;

    public _$$Lambda$BouquetViewModel$lfn3XZCTIPxNuM1qf_3UxITIIsA(BouquetViewModel bouquetViewModel) {
        this.f$0 = bouquetViewModel;
    }

    /**
     * Consumes the error so it never reaches RxJava's global handler; bouquetLiveData keeps its
     * previous value.
     */
    @Override
    public final void accept(Object obj) {
        BouquetViewModel bouquetViewModel = this.f$0;
        Throwable throwable = (Throwable) obj;
        Objects.requireNonNull(bouquetViewModel);
        throwable.getMessage();
    }
}
