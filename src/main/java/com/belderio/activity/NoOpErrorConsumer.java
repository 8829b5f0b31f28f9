/*
 * Consumer that does nothing with its input; the shared INSTANCE can be reused.
 */
package com.belderio.activity;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void accept(Object obj) {
        // errors are ignored
    }
}
