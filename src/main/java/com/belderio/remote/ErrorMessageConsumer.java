package com.belderio.remote;

import io.reactivex.functions.Consumer;

/**
 * Standard implementation that does not perform any operation on the Throwable.
 */
public final class ErrorMessageConsumer implements Consumer<Throwable> {

    /**
     * Holds no state, so this one shared instance serves every subscriber.
     */
    public static final ErrorMessageConsumer INSTANCE = new ErrorMessageConsumer();

    @Override
    public void accept(Throwable throwable) {
        if (throwable.getMessage() != null)
            throwable.getMessage();
    }

}
