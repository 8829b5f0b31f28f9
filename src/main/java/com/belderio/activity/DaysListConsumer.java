package com.belderio.activity;

import android.view.View;

import com.annimon.stream.iterator.LazyIterator;
import com.annimon.stream.iterator.LsaExtIterator;
import com.annimon.stream.operator.ObjSorted;
import com.belderio.adapter.DaysAdapter;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Sorts the day strings with a DaysDateComparator built on the given format and shows them in the
 * days list.
 */
public final class DaysListConsumer implements Consumer {
   public final LiveActivity activity;
   public final SimpleDateFormat format;

   public DaysListConsumer(LiveActivity activity, SimpleDateFormat format) {
      this.activity = activity;
      this.format = format;
   }

   @Override
   public final void accept(Object value) {
      List days = (List)value;
      // A null list throws here, before the adapter is touched.
      Objects.requireNonNull(days);
      LazyIterator iterator = new LazyIterator<>(days);
      DaysDateComparator comparator = new DaysDateComparator(format);
      LsaExtIterator sorted = new ObjSorted<>(iterator, comparator);
      ArrayList sortedDays = new ArrayList<>();
      while (sorted.hasNext()) {
         sortedDays.add(sorted.next());
      }
      DaysAdapter daysAdapter = activity.daysAdapter;
      // The adapter gets a new sorted list and the emitted list keeps its order. The panel becomes
      // visible only after the data is set.
      daysAdapter.daysList = sortedDays;
      daysAdapter.notifyDataSetChanged();
      activity.channelsEpgDays.setVisibility(View.VISIBLE);
   }
}
