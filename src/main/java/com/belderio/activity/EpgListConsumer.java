/*
 * Success handler for the programme fetch: it orders the emitted programmes by start time with
 * ProgrammeStartComparator and shows them in the programmes panel.
 */
package com.belderio.activity;

import android.view.View;

import com.annimon.stream.iterator.LazyIterator;
import com.annimon.stream.iterator.LsaExtIterator;
import com.annimon.stream.operator.ObjSorted;
import com.belderio.adapter.EpgAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class EpgListConsumer implements Consumer {
   public final LiveActivity activity;

   public EpgListConsumer(LiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      List programmes = (List)value;
      // A null list throws NullPointerException here, before the adapter is touched.
      Objects.requireNonNull(programmes);
      LazyIterator iterator = new LazyIterator<>(programmes);
      ProgrammeStartComparator comparator = ProgrammeStartComparator.INSTANCE;
      // ObjSorted reads the whole iterator and sorts it before returning the first element, so the
      // loop below copies an already ordered list.
      LsaExtIterator sorted = new ObjSorted<>(iterator, comparator);
      ArrayList sortedProgrammes = new ArrayList<>();
      while (sorted.hasNext()) {
         sortedProgrammes.add(sorted.next());
      }
      EpgAdapter epgAdapter = activity.epgAdapter;
      // A new sorted list replaces the old one.
      epgAdapter.epgList = sortedProgrammes;
      epgAdapter.notifyDataSetChanged();
      // Shown only after the adapter holds the new data, undoing the hide done when the fetch
      // started.
      activity.channelsEpgPrograms.setVisibility(View.VISIBLE);
   }
}
