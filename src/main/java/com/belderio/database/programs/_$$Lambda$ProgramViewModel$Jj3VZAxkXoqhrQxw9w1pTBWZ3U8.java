package com.belderio.database.programs;

import com.annimon.stream.Stream;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Receives a programme list and posts only the programmes whose start time, formatted with f$1,
 * equals f$2.
 */
public final class _$$Lambda$ProgramViewModel$Jj3VZAxkXoqhrQxw9w1pTBWZ3U8 implements Consumer {
    public final ProgramViewModel f$0;
    public final SimpleDateFormat f$1;
    public final String f$2;

    @Override
    public final void accept(Object obj) {
        ProgramViewModel programViewModel = this.f$0;
        SimpleDateFormat simpleDateFormat = this.f$1;
        String date = this.f$2;
        // Every element must be a Programme, because the filter casts each one.
        List programmeList = (List) obj;

        // keep only the programmes that start on the given day
        programViewModel.programsOfChannelByDayList.postValue(Stream.of(programmeList)
                .filter(new _$$Lambda$ProgramViewModel$hHtfhfLxFRDarUecLPPeqtOgIVM(simpleDateFormat, date))
                .toList());
    }

    public _$$Lambda$ProgramViewModel$Jj3VZAxkXoqhrQxw9w1pTBWZ3U8(ProgramViewModel programViewModel, SimpleDateFormat simpleDateFormat, String date) {
        this.f$0 = programViewModel;
        this.f$1 = simpleDateFormat;
        this.f$2 = date;
    }
}
