package com.belderio.activity;

public final class HideAnnouncementRunnable implements Runnable {
   public final LiveActivity$13 parent;

   public HideAnnouncementRunnable(LiveActivity$13 parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // Removes the announcement from the layout; 8 is View.GONE.
      parent.this$0.mAnnouncement.setVisibility(8);
   }
}
