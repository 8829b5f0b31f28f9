package com.belderio.activity;

import android.view.View;

public final class HideChannelDetailsRunnable implements Runnable {
   public final LiveActivity activity;

   public HideChannelDetailsRunnable(LiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      // Removes the channel details panel from the layout.
      activity.channelDetailsLayout.setVisibility(View.GONE);
   }
}
