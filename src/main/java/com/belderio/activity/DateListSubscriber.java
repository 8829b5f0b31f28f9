/*
 * Builds and emits, through a Single, the day strings for the guide's day picker. The days run
 * from the selected channel's timeshift depth up to tomorrow, oldest first, each as yyyy-MM-dd in
 * the default locale, the same pattern ProgrammesFetchSubscriber parses.
 */
package com.belderio.activity;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateListSubscriber implements SingleOnSubscribe {
   public final LiveActivity activity;

   public DateListSubscriber(LiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void subscribe(SingleEmitter emitter) {
      ArrayList days = new ArrayList<>();
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      // tomorrow goes last, today and the timeshift days before it
      Calendar calendar = Calendar.getInstance();
      calendar.add(Calendar.DATE, 1);
      days.add(format.format(calendar.getTime()));
      calendar.setTime(new Date());
      // Each pass inserts at index 0, ahead of tomorrow. With getTimeshiftDays() of 2 the passes
      // add today, yesterday and two days ago, so the list ends as two days ago, yesterday, today,
      // tomorrow.
      for (int i = 0; i <= activity.selectedChannels.getTimeshiftDays(); i++) {
         Calendar dayCalendar = Calendar.getInstance();
         if (i > 0) {
            dayCalendar.add(Calendar.DATE, i * -1);
         }
         days.add(0, format.format(dayCalendar.getTime()));
      }
      emitter.onSuccess(days);
   }
}
