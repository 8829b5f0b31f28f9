/*
 * Click handler that flips a channel's favorite flag, hands the changed channel back to the live
 * activity, then closes the channel settings popup.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.eai.Channel;

import android.view.View;

public final class FavoriteToggleListener implements View.OnClickListener {
    public final LiveActivity activity;
    public final Channel channel;

    public FavoriteToggleListener(LiveActivity liveActivity, Channel channel) {
        this.activity = liveActivity;
        this.channel = channel;
    }

    @Override
    public final void onClick(View view) {
        if (channel.favorite) {
            channel.favorite = false;
        } else {
            channel.favorite = true;
        }
        // The popup is dismissed only after the activity has received the updated channel.
        activity.updateChannelInfo(channel);
        activity.channelSettingsPopupWindow.dismiss();
    }
}
