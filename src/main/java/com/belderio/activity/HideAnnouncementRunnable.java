/*
 * Runnable that hides the LiveActivity announcement view when run; since it changes a view, it
 * belongs on the main thread.
 */
package com.belderio.activity;

import android.view.View;

public final class HideAnnouncementRunnable implements Runnable {
   public final LiveActivity activity;

   public HideAnnouncementRunnable(LiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      // Removes the announcement from the layout.
      activity.mAnnouncement.setVisibility(View.GONE);
   }
}
