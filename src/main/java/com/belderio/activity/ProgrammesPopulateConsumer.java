/*
 * Success handler that passes the emitted programme list to populateProgrammes. The channel passed
 * is selectedChannels as read when the list arrives, not when the request began.
 */
package com.belderio.activity;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ProgrammesPopulateConsumer implements Consumer {
   public final LiveActivity activity;

   public ProgrammesPopulateConsumer(LiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      List programmes = (List)value;
      activity.populateProgrammes(activity.selectedChannels, programmes);
   }
}
