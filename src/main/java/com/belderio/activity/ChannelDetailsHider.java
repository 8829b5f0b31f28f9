/*
 * Runnable that hides the activity's channel details layout with GONE, so it no longer takes up
 * layout space.
 */
package com.belderio.activity;

import android.view.View;

public final class ChannelDetailsHider implements Runnable {

    public final LiveActivity activity;

    public ChannelDetailsHider(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void run() {
        this.activity.channelDetailsLayout.setVisibility(View.GONE);
    }
}
