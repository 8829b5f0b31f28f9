/*
 * Error handler for LiveActivity streams. It calls getMessage on the throwable, so a null
 * throwable throws NullPointerException, and it neither shows nor stores anything.
 */
package com.belderio.activity;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
   public final LiveActivity activity;

   public ErrorLogConsumer(LiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      Throwable e = (Throwable)value;
      activity.getClass().getSimpleName();
      if (e.getMessage() != null) {
         e.getMessage();
      }
   }
}
