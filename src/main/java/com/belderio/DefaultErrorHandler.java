package com.belderio;

import io.reactivex.functions.Consumer;

/**
 * Stateless singleton installed in onCreate. It reads BeldeRioApp.instance, which is null if it runs
 * before onCreate.
 */
final class DefaultErrorHandler implements Consumer<Throwable> {


    static final DefaultErrorHandler INSTANCE = new DefaultErrorHandler();

    DefaultErrorHandler() {
    }
    public final void accept( Throwable throwable) {
        this.invoke(throwable);
    }

    private void invoke(Throwable throwable) {
        BeldeRioApp app =   BeldeRioApp.instance;
        if (throwable.getMessage() != null) {
            String error = throwable.getMessage();
        }
    }
}
