/*
 * Orders Programme objects by start time, earliest first; one shared INSTANCE is provided, as the
 * comparator holds no state.
 */
package com.belderio.activity;

import com.belderio.epg.Programme;

import java.util.Comparator;

public final class EpgStartComparator implements Comparator {
    public static final EpgStartComparator INSTANCE = new EpgStartComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Programme p1 = (Programme) obj;
        Programme p2 = (Programme) obj2;
        return p1.getStart().compareTo(p2.getStart());
    }
}
