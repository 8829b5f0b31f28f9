/*
 * Orders date strings chronologically by parsing both with the shared format and comparing the
 * resulting Date values.
 */
package com.belderio.activity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

public final class DaysDateComparator implements Comparator {
    public final SimpleDateFormat dateFormat;

    public DaysDateComparator(SimpleDateFormat simpleDateFormat) {
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        String first = (String) obj;
        String second = (String) obj2;
        int compareTo;
        try {
            compareTo = dateFormat.parse(first).compareTo(dateFormat.parse(second));
        } catch (ParseException e) {
            e.printStackTrace();
            // If either string fails to parse, the stack trace is printed and the first string is
            // ranked after the second, whatever the other value is.
            compareTo = 1;
        }
        return compareTo;
    }
}
