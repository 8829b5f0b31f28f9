/*
 * Ranks two series by whether their genre id, lower-cased, contains "arabe" or "arabic", so that a
 * sort with it places Arabic series ahead of the rest. The shared INSTANCE holds no state.
 */
package com.belderio.adapter;

import com.belderio.model.Series;

import java.util.Comparator;

// Orders series with an Arabic genre before the others.
public final class SeriesArabicFirstComparator implements Comparator {
    public static final SeriesArabicFirstComparator INSTANCE = new SeriesArabicFirstComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Series series = (Series) obj;
        Series series2 = (Series) obj2;
        // If either genre id is null, the flags are skipped and the method returns 1 whatever the
        // argument order.
        if (series.getGenreId() != null && series2.getGenreId() != null) {
            int firstArabic;
            if (!series.getGenreId().toLowerCase().contains("arabe")
                    && !series.getGenreId().toLowerCase().contains("arabic")) {
                firstArabic = 0;
            } else {
                firstArabic = 1;
            }
            int secondArabic;
            if (!series2.getGenreId().toLowerCase().contains("arabe")
                    && !series2.getGenreId().toLowerCase().contains("arabic")) {
                secondArabic = 0;
            } else {
                secondArabic = 1;
            }
            // When both series are Arabic, or neither is, the result is 0 and their relative order
            // is left to the sort.
            if (firstArabic == secondArabic) {
                return 0;
            }
            // An Arabic series followed by a non-Arabic one gives -1. The only remaining case,
            // non-Arabic then Arabic, falls through to 1.
            if (firstArabic != 0 && secondArabic == 0) {
                return -1;
            }
        }
        return 1;
    }
}
