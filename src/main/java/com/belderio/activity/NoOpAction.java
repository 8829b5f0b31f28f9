package com.belderio.activity;

import io.reactivex.functions.Action;

/**
 * Shared completion callback for streams whose completion needs no handling.
 */
public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
        // nothing to do on completion
    }
}
