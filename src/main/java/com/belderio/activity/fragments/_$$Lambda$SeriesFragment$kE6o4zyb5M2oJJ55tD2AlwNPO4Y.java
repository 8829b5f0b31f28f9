package com.belderio.activity.fragments;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class _$$Lambda$SeriesFragment$kE6o4zyb5M2oJJ55tD2AlwNPO4Y implements Consumer {
    public static final /* synthetic */ _$$Lambda$SeriesFragment$kE6o4zyb5M2oJJ55tD2AlwNPO4Y INSTANCE = new _$$Lambda$SeriesFragment$kE6o4zyb5M2oJJ55tD2AlwNPO4Y();

    /**
     * Passing this handler keeps RxJava from treating the error as unhandled; the throwable goes
     * no further.
     */
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        if (th.getMessage() != null) {
            String message = th.getMessage();
        }
    }
}
