package com.belderio.activity.fragments;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class _$$Lambda$MoviesFragment$TZES3DQLf5j18D_kfhnsvd614pU implements Consumer {
    public static final /* synthetic */ _$$Lambda$MoviesFragment$TZES3DQLf5j18D_kfhnsvd614pU INSTANCE = new _$$Lambda$MoviesFragment$TZES3DQLf5j18D_kfhnsvd614pU();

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
