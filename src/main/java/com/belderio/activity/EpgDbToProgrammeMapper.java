/*
 * Converts an EPG database row into a Programme with the same start, end, title and description.
 * It is labelled with the EPG name of whichever channel the activity has selected when apply runs.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.EpgDb;

import com.annimon.stream.function.Function;
import com.belderio.epg.Programme;

public final class EpgDbToProgrammeMapper implements Function {

    public final LiveActivity liveActivity;

    public EpgDbToProgrammeMapper(LiveActivity liveActivity) {
        this.liveActivity = liveActivity;
    }

    @Override
    public final Object apply(Object obj) {
        EpgDb epgDb = (EpgDb) obj;
        return new Programme(
                epgDb.getStart(),
                epgDb.getEnd(),
                liveActivity.selectedChannels.getEpg_name(),
                epgDb.getTitle(),
                epgDb.getDescription()
        );
    }
}
