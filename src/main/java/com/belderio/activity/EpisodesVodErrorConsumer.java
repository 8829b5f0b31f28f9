/*
 * Error handler for EpisodesVodActivity that shows a long error toast with an icon. The text is
 * the throwable's message, or "Error" when the throwable or its message is null.
 */
package com.belderio.activity;

import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

public final class EpisodesVodErrorConsumer implements Consumer {
   public final EpisodesVodActivity activity;

   public EpisodesVodErrorConsumer(EpisodesVodActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      Throwable e = (Throwable)value;
      Toasty.error(activity, e != null && e.getMessage() != null ? e.getMessage() : "Error", Toast.LENGTH_LONG, true).show();
   }
}
