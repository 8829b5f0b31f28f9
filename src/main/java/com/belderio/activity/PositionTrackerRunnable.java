/*
 * Every second, saves the player's position under the content's id and then reschedules itself.
 */
package com.belderio.activity;

import com.belderio.model.Movie;

public final /* synthetic */ class PositionTrackerRunnable implements Runnable {

    public final /* synthetic */ VodPlayerActivity activity;

    @Override
    public final void run() {
        int streamId;
        if (activity.stream != null) {
            streamId = activity.stream.getStreamId();
        } else {
            Movie movie = activity.movie;
            if (movie != null) {
                // Movie ids are strings, and a non-numeric one throws NumberFormatException here.
                streamId = Integer.parseInt(movie.getId());
            } else {
                streamId =0;

            }
        }

        // A nonzero series id replaces the stream or movie id, so progress is saved under the
        // series.
        if (activity.seriesId !=0){
            streamId = activity.seriesId;
        }
        // An id of 0 or below, or a missing player, skips the save but not the reschedule.
        if (streamId > 0 && activity.player != null) {
            activity.mPlayerIptv.putValueprogress(streamId, activity.player.getCurrentPosition());
        }
       activity.cHandler.postDelayed(this.activity.positionRunnable, 1000);

    }

    public PositionTrackerRunnable(VodPlayerActivity vodPlayerActivity) {
        this.activity = vodPlayerActivity;
    }
}
