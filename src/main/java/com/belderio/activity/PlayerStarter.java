package com.belderio.activity;

/**
 * Runnable that starts live playback of the selected channel's URL, then requests the
 * announcement.
 */
public final class PlayerStarter implements Runnable {
    public final LiveActivity activity;

    public PlayerStarter(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void run() {
        LiveActivity liveActivity = this.activity;

        liveActivity.initializePlayer(liveActivity.selectedChannels.getUrl());
        liveActivity.getAnnouncement();
    }
}
