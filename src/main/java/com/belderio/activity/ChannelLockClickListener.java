package com.belderio.activity;

import a.b.iptvplayerbase.Model.eai.Channel;

import android.view.View;

/**
 * Toggles the lock flag of a channel from its settings popup.
 */
public final class ChannelLockClickListener implements View.OnClickListener {

    public final LiveActivity liveActivity;
    public final Channel channel;

    public ChannelLockClickListener(LiveActivity liveActivity, Channel channel) {
        this.liveActivity = liveActivity;
        this.channel = channel;
    }

    @Override
    public final void onClick(View view) {
        // Without a parental password, the click asks for one and returns. The lock does not change
        // and the popup stays open.
        if (!liveActivity.isPasswordCreated()) {
            liveActivity.setPassword();
            return;
        }

        if (channel.locked) {
            channel.locked = false;
        } else {
            channel.locked = true;
        }

        // Saves the new lock state before closing the popup.
        liveActivity.updateChannelInfo(channel);
        liveActivity.channelSettingsPopupWindow.dismiss();
    }
}
