/*
 * Shared stateless error handler that swallows a failure: it reads the throwable's message but
 * neither rethrows nor signals anything.
 */
package com.belderio.remote;

import io.reactivex.functions.Consumer;

/**
 * Ignore possible Failures
 */
public final class IgnoreErrorConsumer implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public void accept(Object value) {
        if (((Throwable) value).getMessage() != null)
            ((Throwable) value).getMessage();
    }
}
