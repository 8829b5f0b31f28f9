/*
 * Ignores its input and shows a long toast with a fixed timer error message on the main activity
 * each time it is called.
 */
package com.belderio.activity;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

public final class TimerErrorToastConsumer implements Consumer {
    public final MainActivity activity;

    public TimerErrorToastConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        Toast.makeText(activity, "OnError in Observable Timer", Toast.LENGTH_LONG).show();
    }
}
