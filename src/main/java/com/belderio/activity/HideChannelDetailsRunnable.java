package com.belderio.activity;

public final class HideChannelDetailsRunnable implements Runnable {
   public final LiveActivity activity;

   public HideChannelDetailsRunnable(LiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      // Removes the channel details panel from the layout; 8 is View.GONE.
      activity.channelDetailsLayout.setVisibility(8);
   }
}
