/*
 * Filters programmes by day: a programme passes when its start time, formatted with dayFormat,
 * equals the day string.
 */
package com.belderio.database.programs;

import com.annimon.stream.function.Predicate;
import com.belderio.epg.Programme;

import java.text.SimpleDateFormat;

public final class ProgrammeDayPredicate implements Predicate {
    public final SimpleDateFormat dayFormat;
    public final String day;

    @Override
    public final boolean test(Object obj) {
        // The match is textual, so day must use dayFormat's exact pattern.
        return dayFormat.format(((Programme) obj).getStart()).equals(day);
    }

    public ProgrammeDayPredicate(SimpleDateFormat simpleDateFormat, String date) {
        this.dayFormat = simpleDateFormat;
        this.day = date;
    }
}
