/*
 * Refreshes the activity's info bar for a programme: the timeshift badge, title, description, time
 * range and a playback progress bar. It runs as a Runnable, so the constructor captures the
 * programme, the formatter, the playback start time and the programme duration for later. The
 * badge is updated even without a programme, but everything else needs one.
 */
package com.belderio.activity;

import android.view.View;

import com.belderio.epg.Programme;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class EpgInfoUpdater implements Runnable {

    public final LiveActivity liveActivity;
    public final Programme programme;
    public final SimpleDateFormat dateFormat;
    public final long startMillis;
    public final long duration;

    public EpgInfoUpdater(LiveActivity liveActivity, Programme programme, SimpleDateFormat simpleDateFormat, long startMillis, long durationInterval) {
        this.liveActivity = liveActivity;
        this.programme = programme;
        this.dateFormat = simpleDateFormat;
        this.startMillis = startMillis;
        this.duration = durationInterval;
    }

    @Override
    public final void run() {
        Programme progEpg = this.programme;
        SimpleDateFormat dateFmt = this.dateFormat;
        long startInterval = this.startMillis;

        if (liveActivity.selectedChannels != null) {
            Calendar calendar = Calendar.getInstance();
            // The timeshift window starts the channel's timeshift days back from now; for example
            // 3 days at noon on the 10th gives noon on the 7th.
            calendar.add(Calendar.DAY_OF_MONTH, liveActivity.selectedChannels.getTimeshiftDays() * -1);

            // The badge shows only for a programme inside the window.
            int visibility = View.GONE;
            if (progEpg != null && progEpg.isTimeshiftEnabled(calendar.getTime())) {
                visibility = View.VISIBLE;
            }

            liveActivity.timeshiftChannelInfobar.setVisibility(visibility);
        }
        if (progEpg == null) {
            return;
        }

        liveActivity.epgTitle.setText(progEpg.getTitle());
        liveActivity.epgDescription.setText(progEpg.getDesc());
        // The formatted end time is reused for both the time range and the end position label.
        String endEpg = dateFmt.format(progEpg.getStop());
        Date dateStartPlaying = new Date(startInterval);
        String startPlaying = dateFmt.format(dateStartPlaying);
        liveActivity.epgTime.setText(String.format("%s - %s", new Object[]{dateFmt.format(progEpg.getStart()), endEpg}));
        liveActivity.epgDescription.setSelected(true); // set marquee focused

        liveActivity.epgTime.setVisibility(View.VISIBLE);
        liveActivity.startPosition.setVisibility(View.VISIBLE);
        liveActivity.endPosition.setVisibility(View.VISIBLE);
        liveActivity.progressBar.setVisibility(View.VISIBLE);
        // The start label shows the playback start time, not the programme start, while the
        // progress bar takes its position from the activity's actualPositionProgramme.
        liveActivity.startPosition.setText(startPlaying + "");
        liveActivity.endPosition.setText(endEpg);
        liveActivity.progressBar.setDuration(duration);
        liveActivity.progressBar.setPosition(liveActivity.actualPositionProgramme);
    }
}
