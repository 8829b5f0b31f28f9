/*
 * Filter that keeps an EPG row when it starts or ends on the same day as the stored date, so a
 * programme that crosses midnight appears on both days.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.EpgDb;
import a.b.iptvplayerbase.Utils.DateUtils;

import com.annimon.stream.function.Predicate;

import java.util.Date;

public final class EpgDbSameDayPredicate implements Predicate {

    public final Date date;

    public EpgDbSameDayPredicate(Date date) {
        this.date = date;
    }

    @Override
    public final boolean test(Object obj) {
        EpgDb epgDb = (EpgDb) obj;
        return DateUtils.isSameDay(epgDb.getStart(), date) ||
                DateUtils.isSameDay(epgDb.getEnd(), date);
    }
}
