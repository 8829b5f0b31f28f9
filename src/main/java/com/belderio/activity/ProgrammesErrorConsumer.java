/*
 * Logs a failed programme load through CLog with LiveActivity and onDaysItemSelectedChanged as
 * tags, using the fallback message Erro when the throwable carries none; nothing on screen
 * changes.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Utils.CLog;

import io.reactivex.functions.Consumer;

public final class ProgrammesErrorConsumer implements Consumer {

    public final LiveActivity liveActivity;

    public ProgrammesErrorConsumer(LiveActivity liveActivity) {
        this.liveActivity = liveActivity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;

        CLog.e(
                liveActivity,
                "LiveActivity",
                "onDaysItemSelectedChanged",
                th.getMessage() == null ? "Erro" : th.getMessage(),
                th
        );
    }
}
