/*
 * Loads the guide for one day of the selected channel. It parses the day, builds a
 * StreamEpgOnSubscribe request for the channel's numeric stream id and runs it on the computation
 * pool. The result or error reaches the outer emitter through DateProgrammesSuccessConsumer or
 * PlaceholderProgrammeConsumer, not through this method's return.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.PlayerIptv;
import a.b.iptvplayerbase.StreamEpgOnSubscribe;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ProgrammesFetchSubscriber implements SingleOnSubscribe {
   public final LiveActivity activity;
   public final String day;
   public final boolean hasTimeshift;

   public ProgrammesFetchSubscriber(LiveActivity activity, String day, boolean hasTimeshift) {
      this.activity = activity;
      this.day = day;
      this.hasTimeshift = hasTimeshift;
   }

   @Override
   public final void subscribe(SingleEmitter emitter) {
      // This list and the calendar below are both handed to PlaceholderProgrammeConsumer, which
      // fills them when the request fails.
      ArrayList programmes = new ArrayList<>();
      Calendar calendar = Calendar.getInstance();
      Date date = null;
      try {
         date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(day);
         if (date != null) {
            calendar.setTime(date);
            // Parsing already yields midnight, so the calendar starts the day at 00:00.
            calendar.set(Calendar.HOUR, 0);
         }
      } catch (ParseException e) {
         // Execution continues with date still null, so PlaceholderProgrammeConsumer later takes
         // its error branch.
         emitter.onError(e);
      }
      PlayerIptv playerIptv = activity.mPlayerIptv;
      // The stream id (the streamer, else the channel id) must be a decimal integer. Otherwise
      // the exception leaves subscribe and SingleCreate delivers it as an error.
      int streamId = Integer.parseInt(LiveActivity.getStreamId(activity.selectedChannels));
      Single single;
      synchronized (playerIptv) {
         String streamIdText = String.valueOf(streamId);
         StreamEpgOnSubscribe source = new StreamEpgOnSubscribe(playerIptv, streamIdText, streamId);
         single = new SingleCreate<>(source);
      }
      Scheduler scheduler = Schedulers.computation();
      // Nothing keeps this inner subscription; the outer emitter is completed only from the two
      // consumers.
      single.observeOn(scheduler).subscribeOn(scheduler)
            .doOnError(new PlaceholderProgrammeConsumer(activity, hasTimeshift, date, calendar, programmes,
            emitter)).doOnSuccess(new DateProgrammesSuccessConsumer(activity, date, emitter))
            .subscribe();
   }
}
