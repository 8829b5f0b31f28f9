/*
 * Once-a-second tick for numeric channel entry. After more than three ticks with a key typed, it
 * plays the channel with that 1-based number or clears the key; until then it counts and reposts
 * activity.mTicker.
 */
package com.belderio.activity;

import android.os.SystemClock;
import android.view.View;

public final class SearchKeyTicker implements Runnable {
   public final LiveActivity activity;

   public SearchKeyTicker(LiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      if (activity.sec > 3 && !activity.key.isEmpty()) {
         // the typed key is a 1-based channel number
         int position = activity.channelAdapter.getCount() + 99;
         try {
            position = Integer.parseInt(activity.key) - 1;
         } catch (NumberFormatException e) {
         }
         if (position >= 0 && position < activity.channelAdapter.getCount()) {
            activity.search_key.setVisibility(View.GONE);
            activity.selectedChannelPosition = position;
            activity.playVideo(position, false);
         } else {
            activity.key = "";
            activity.search_key.setVisibility(View.GONE);
         }
      } else {
         activity.sec++;
         long nextTick = SystemClock.uptimeMillis() + 1000L;
         activity.cHandler.postAtTime(activity.mTicker, nextTick);
      }
   }
}
