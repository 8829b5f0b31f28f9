/*
 * Starts live playback of the selected channel's URL, then asks the activity to load its
 * announcement.
 */
package com.belderio.activity;

public final class PlayerStarter implements Runnable {
    public final LiveActivity liveActivity;

    public PlayerStarter(LiveActivity liveActivity) {
        this.liveActivity = liveActivity;
    }

    @Override
    public final void run() {

        liveActivity.initializePlayer(liveActivity.selectedChannels.getUrl());
        liveActivity.getAnnouncement();
    }
}
