/*
 * Handles a failed guide fetch for ProgrammesFetchSubscriber and shares its calendar, programme
 * list and outer emitter. When the channel has timeshift and the day parsed, it fills the list
 * with 24 hourly entries and completes the emitter with them. Otherwise it forwards the throwable.
 */
package com.belderio.activity;

import com.belderio.epg.Programme;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Error handler for the programme fetch. The throwable is passed on only when no placeholders are
 * made.
 */
public final class PlaceholderProgrammeConsumer implements Consumer {
   public final LiveActivity activity;
   public final boolean hasTimeshift;
   /**
    * Null when the day string failed to parse; in that case the calendar was left at the current
    * time.
    */
   public final Date date;
   public final Calendar calendar;
   public final List programmes;
   public final SingleEmitter emitter;

   public PlaceholderProgrammeConsumer(LiveActivity activity, boolean hasTimeshift, Date date,
         Calendar calendar, List programmes, SingleEmitter emitter) {
      this.activity = activity;
      this.hasTimeshift = hasTimeshift;
      this.date = date;
      this.calendar = calendar;
      this.programmes = programmes;
      this.emitter = emitter;
   }

   @Override
   public final void accept(Object value) {
      Throwable e = (Throwable)value;
      // without guide data, fill the day with one placeholder entry per hour
      if (hasTimeshift && date != null) {
         for (int i = 0; i <= 23; i++) {
            if (i > 0) {
               // Entries run 00:00-00:59 through 23:00-23:59.
               calendar.add(Calendar.HOUR, 1);
            }
            calendar.set(Calendar.MINUTE, 0);
            Date start = calendar.getTime();
            calendar.set(Calendar.MINUTE, 59);
            Date stop = calendar.getTime();
            // Inserting at index 0 leaves the list in falling order, with 23:00 first;
            // EpgListConsumer sorts it by start later.
            programmes.add(0,
                  new Programme(start, stop, activity.selectedChannels.getEpg_name(),
                  "Aguardando dados de programa\u00e7\u00e3o", "Sem informa\u00e7\u00e3o"));
         }
         emitter.onSuccess(programmes);
      } else {
         // After a parse failure the emitter has already received onError, so tryOnError returns
         // false instead of raising a second, undeliverable error.
         emitter.tryOnError(e);
      }
   }
}
