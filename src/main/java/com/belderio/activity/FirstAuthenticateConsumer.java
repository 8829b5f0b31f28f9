/*
 * Consumer that ignores whatever value it receives and makes the main activity run its
 * authenticate step on each emission.
 */
package com.belderio.activity;

import io.reactivex.functions.Consumer;

public final class FirstAuthenticateConsumer implements Consumer {
    public final MainActivity activity;

    public FirstAuthenticateConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        activity.authenticate();
    }
}
