package com.belderio.activity;

import io.reactivex.functions.Consumer;

/**
 * Receives an Rx error. Nothing is shown to the user and no activity state changes.
 */
public final class ErrorLogConsumer implements Consumer {

    public final LiveActivity activity;

    public ErrorLogConsumer(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void accept(Object obj) {
        LiveActivity liveActivity = this.activity;
        Throwable error = (Throwable) obj;
        liveActivity.getClass().getSimpleName(); // unused

        if (error.getMessage() != null) {
            error.getMessage();
        }
    }
}
