/*
 * Reacts to the guide entries stored for one day of the selected channel. A non-empty list is
 * sorted with EpgStartComparator and shown in the programmes panel. An empty list starts a fetch
 * through ProgrammesFetchSubscriber, whose result reaches EpgListConsumer or
 * ProgrammesErrorConsumer, and the panel stays hidden until that result arrives.
 */
package com.belderio.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.annimon.stream.iterator.LazyIterator;
import com.annimon.stream.iterator.LsaExtIterator;
import com.annimon.stream.operator.ObjSorted;
import com.belderio.adapter.EpgAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class EpgDataObserver implements Observer {
   public final LiveActivity activity;
   /**
    * Day string that ProgrammesFetchSubscriber parses as yyyy-MM-dd.
    */
   public final String day;

   public EpgDataObserver(LiveActivity activity, String day) {
      this.activity = activity;
      this.day = day;
   }

   @Override
   public final void onChanged(Object value) {
      List entries = (List)value;
      if (entries.size() > 0) {
         LazyIterator iterator = new LazyIterator<>(entries);
         EpgStartComparator comparator = EpgStartComparator.INSTANCE;
         LsaExtIterator sorted = new ObjSorted<>(iterator, comparator);
         ArrayList sortedEntries = new ArrayList<>();
         while (sorted.hasNext()) {
            sortedEntries.add(sorted.next());
         }
         EpgAdapter epgAdapter = activity.epgAdapter;
         epgAdapter.epgList = sortedEntries;
         epgAdapter.notifyDataSetChanged();
         activity.channelsEpgPrograms.setVisibility(View.VISIBLE);
      } else {
         // nothing stored for this day, fetch the programmes from the stream
         boolean hasTimeshift = activity.selectedChannels.hasTimeshift();
         ProgrammesFetchSubscriber subscriber = new ProgrammesFetchSubscriber(activity,
               day, hasTimeshift);
         // subscribeOn moves the fetch and its parsing onto the computation pool. observeOn puts
         // both callbacks on the main thread, where the adapter and views may be touched.
         new SingleCreate<>(subscriber).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.computation())
               .doOnSuccess(new EpgListConsumer(activity))
               .doOnError(new ProgrammesErrorConsumer(activity)).subscribe();
         // Runs right after subscribing, before any result arrives; EpgListConsumer makes the
         // panel visible again on success.
         activity.channelsEpgPrograms.setVisibility(View.GONE);
      }
   }
}
