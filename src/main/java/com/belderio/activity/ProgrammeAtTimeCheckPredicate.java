/*
 * Matches a programme airing at the stored time, with both ends strict: a programme that starts or
 * stops exactly at that instant does not match.
 */
package com.belderio.activity;

import com.annimon.stream.function.Predicate;
import com.belderio.epg.Programme;

import java.util.Date;

public final class ProgrammeAtTimeCheckPredicate implements Predicate {
    public final Date dateCheck;

    public ProgrammeAtTimeCheckPredicate(Date date) {
        this.dateCheck = date;
    }

    @Override
    public final boolean test(Object obj) {
        Programme programme = (Programme) obj;

        return programme.getStart().before(dateCheck) &&
                programme.getStop().after(dateCheck);
    }
}
