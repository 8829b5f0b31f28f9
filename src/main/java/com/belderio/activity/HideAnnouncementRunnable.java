package com.belderio.activity;

public final class HideAnnouncementRunnable implements Runnable {
   public final LiveActivity activity;

   public HideAnnouncementRunnable(LiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      // Removes the announcement from the layout; 8 is View.GONE.
      activity.mAnnouncement.setVisibility(8);
   }
}
