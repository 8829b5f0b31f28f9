/*
 * Error handler for playback in LiveActivity. It passes the throwable to CLog.e with the labels
 * LiveActivity and playVideo, and with its message, or "Error" when there is none.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Utils.CLog;

import io.reactivex.functions.Consumer;

public final class PlayVideoErrorConsumer implements Consumer {
   public final LiveActivity activity;

   public PlayVideoErrorConsumer(LiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      Throwable e = (Throwable)value;
      CLog.e(activity, "LiveActivity", "playVideo", e.getMessage() == null ? "Error" : e.getMessage(), e);
   }
}
