/*
 * Starts the player screen's playback with the string it receives as the stream URL, passing true
 * as the second argument.
 */
package com.belderio.activity;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class InitializePlayerConsumer implements Consumer {

    public final /* synthetic */ VodPlayerActivity activity;

    @Override
    public final void accept(Object obj) {
        // Values that are not strings fail this cast.
        this.activity.initializePlayer((String) obj, true);
    }

    public /* synthetic */ InitializePlayerConsumer(VodPlayerActivity vodPlayerActivity) {
        this.activity = vodPlayerActivity;
    }
}
