/*
 * Restarts playback after a timeshift seek. A calendar time before the stored date plays the
 * channel's recorded stream for the current programme from that time; otherwise the live URL plays
 * again. In both cases the pending seek offset is reset and timeshift mode is set on.
 */
package com.belderio.activity;

import java.util.Calendar;
import java.util.Date;

public final class PlaybackStarter implements Runnable {

    public final LiveActivity liveActivity;
    public final Calendar calendar;
    public final Date date;

    public PlaybackStarter(LiveActivity liveActivity, Calendar calendar, Date date) {
        this.liveActivity = liveActivity;
        this.calendar = calendar;
        this.date = date;
    }

    @Override
    public final void run() {

        if (calendar.getTime().before(date)) {
            liveActivity.playPlayback(
                    liveActivity.selectedChannels.getStreamer(),
                    liveActivity.actualProgramme.getStart().getTime(),
                    liveActivity.actualProgramme.getStop().getTime(),
                    calendar.getTime().getTime()
            );
        } else {
            liveActivity.initializePlayer(liveActivity.selectedChannels.getUrl());
        }

        liveActivity.secondsToMove = 0L;
        liveActivity.isTimeshift = true;
    }
}
