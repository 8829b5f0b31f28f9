/*
 * Consumer that ignores whatever value it receives and makes the main activity run its
 * authenticate step on each emission.
 */
package com.belderio.activity;

import io.reactivex.functions.Consumer;

public final class SecondAuthenticateConsumer implements Consumer {
    public final MainActivity activity;

    public SecondAuthenticateConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        activity.authenticate();
    }
}
