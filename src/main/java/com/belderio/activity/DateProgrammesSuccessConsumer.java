/*
 * Receives a list of EPG database rows and completes a pending Single with the programmes that
 * touch the given day. Those rows become Programme objects ordered by start time. The filter, map
 * and sort steps are chained lazily and run only while the results are drained into a list.
 */
package com.belderio.activity;

import com.annimon.stream.ComparatorCompat;
import com.annimon.stream.function.Function;
import com.annimon.stream.iterator.LazyIterator;
import com.annimon.stream.operator.ObjFilter;
import com.annimon.stream.operator.ObjMap;
import com.annimon.stream.operator.ObjSorted;
import com.belderio.epg.Programme;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DateProgrammesSuccessConsumer implements Consumer {

    public final LiveActivity liveActivity;
    public final Date date;
    public final SingleEmitter emitter;

    public DateProgrammesSuccessConsumer(LiveActivity liveActivity, Date date, SingleEmitter singleEmitter) {
        this.liveActivity = liveActivity;
        this.date = date;
        this.emitter = singleEmitter;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;

        // An empty list or a null date fails the Single with a bare Exception, so subscribers get
        // onError rather than an empty result.
        if (list.size() > 0 && date != null) {
            // Keep the programmes of the given day, map them and sort them by start time
            LazyIterator lazyIterator = new LazyIterator(list);
            EpgDbSameDayPredicate sameDayPredicate = new EpgDbSameDayPredicate(date);
            ObjFilter tempiterator0 = new ObjFilter(lazyIterator, sameDayPredicate);

            EpgDbToProgrammeMapper toProgramMapper = new EpgDbToProgrammeMapper(liveActivity);
            ObjMap tempiterator1 = new ObjMap(tempiterator0, toProgramMapper);

            Function startFunc = (Function<Programme, Date>) Programme::getStart;
            ComparatorCompat comparator = ComparatorCompat.comparing(startFunc);
            ObjSorted tempiterator2 = new ObjSorted(tempiterator1, comparator);


            ArrayList array = new ArrayList();
            // Draining the chain is what pulls each row through the filter, the mapper and the
            // sort.
            while (tempiterator2.hasNext()) {
                array.add(tempiterator2.next());
            }

            emitter.onSuccess(array);
            return;
        }

        emitter.onError(new Exception());
    }
}
