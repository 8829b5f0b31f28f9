package com.belderio.database.programs;

import com.annimon.stream.function.Predicate;
import com.belderio.epg.Programme;

import java.text.SimpleDateFormat;

public final class _$$Lambda$ProgramViewModel$hHtfhfLxFRDarUecLPPeqtOgIVM implements Predicate {
    public final SimpleDateFormat f$0;
    public final String f$1;

    @Override
    public final boolean test(Object obj) {
        SimpleDateFormat simpleDateFormat = this.f$0;
        String date = this.f$1;
        // Matching uses exact string equality, so the date must be written in the same pattern
        // this format produces.
        return simpleDateFormat.format(((Programme) obj).getStart()).equals(date);
    }

    public _$$Lambda$ProgramViewModel$hHtfhfLxFRDarUecLPPeqtOgIVM(SimpleDateFormat simpleDateFormat, String date) {
        this.f$0 = simpleDateFormat;
        this.f$1 = date;
    }
}
