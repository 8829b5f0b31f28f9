package com.belderio.database.programs;

import io.reactivex.functions.Consumer;

/**
 * Error handler: it reads the message and discards it, so a failure posts no new list.
 */
public final class _$$Lambda$ProgramViewModel$ir4_3jdeuN77zpSlKr3uqkkXN10 implements Consumer {
    public final ProgramViewModel f$0;

    @Override
    public final void accept(Object obj) {
        ProgramViewModel programViewModel = this.f$0;

        ((Throwable)obj).getMessage();


    }

    public _$$Lambda$ProgramViewModel$ir4_3jdeuN77zpSlKr3uqkkXN10(ProgramViewModel programViewModel) {
        this.f$0 = programViewModel;
    }
}
