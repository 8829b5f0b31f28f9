/*
 * On failure, initializes the player with the URL captured at construction, so playback still
 * starts with the unresolved address.
 */
package com.belderio.activity;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class InitializePlayerErrorConsumer implements Consumer {

    public final /* synthetic */ VodPlayerActivity activity;
    /**
     * The URL used when the upstream step fails.
     */
    public final /* synthetic */ String url;

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        activity.initializePlayer(url, true);
        if (th.getMessage() != null) {
            th.getMessage();
        }
    }

    public /* synthetic */ InitializePlayerErrorConsumer(VodPlayerActivity vodPlayerActivity, String str) {
        activity = vodPlayerActivity;
        url = str;
    }
}
