/*
 * Error consumer for the main activity that reads the activity's class name and the error message
 * but keeps neither, so an error passed here has no visible effect.
 */
package com.belderio.activity;

import io.reactivex.functions.Consumer;

public final class MainErrorConsumer implements Consumer {
    public final MainActivity activity;

    public MainErrorConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        activity.getClass().getSimpleName();
        if (e.getMessage() != null) {
            e.getMessage();
        }
    }
}
