package com.belderio.database.programs;

import com.annimon.stream.Stream;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Receives a programme list and posts only the programmes whose start time, formatted with
 * dayFormat, equals day.
 */
public final class ProgramsOfDayConsumer implements Consumer {
    public final ProgramViewModel viewModel;
    public final SimpleDateFormat dayFormat;
    public final String day;

    @Override
    public final void accept(Object obj) {
        // Every element must be a Programme, because the filter casts each one.
        List programmeList = (List) obj;

        // keep only the programmes that start on the given day
        viewModel.programsOfChannelByDayList.postValue(Stream.of(programmeList)
                .filter(new ProgrammeDayPredicate(dayFormat, day))
                .toList());
    }

    public ProgramsOfDayConsumer(ProgramViewModel programViewModel, SimpleDateFormat simpleDateFormat, String date) {
        this.viewModel = programViewModel;
        this.dayFormat = simpleDateFormat;
        this.day = date;
    }
}
