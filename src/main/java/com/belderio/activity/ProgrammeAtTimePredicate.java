/*
 * Keeps a programme whose start is before and whose stop is after the stored date; a programme
 * beginning exactly at that date is excluded.
 */
package com.belderio.activity;

import com.annimon.stream.function.Predicate;
import com.belderio.epg.Programme;

import java.util.Date;

public final class ProgrammeAtTimePredicate implements Predicate {

    public final Date date;

    public ProgrammeAtTimePredicate(Date date) {
        this.date = date;
    }

    @Override
    public final boolean test(Object obj) {
        Programme prog = (Programme) obj;
        return prog.getStart().before(date) && prog.getStop().after(date);
    }
}
