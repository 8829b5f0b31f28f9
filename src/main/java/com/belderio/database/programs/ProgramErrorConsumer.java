/*
 * Error consumer of ProgramViewModel.loadProgramsOfDayByChannel: it reads the error's message and
 * leaves programsOfChannelByDayList as it was.
 */
package com.belderio.database.programs;

import io.reactivex.functions.Consumer;

public final class ProgramErrorConsumer implements Consumer {
    public final ProgramViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }

    public ProgramErrorConsumer(ProgramViewModel programViewModel) {
        this.viewModel = programViewModel;
    }
}
