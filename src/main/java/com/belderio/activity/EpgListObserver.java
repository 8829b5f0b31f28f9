/*
 * Pushes a changed EPG list into the activity. A non-empty list becomes the day's programmes and
 * the adapter's data, and the list view is shown. An empty list hides the view and leaves the
 * previous data in place.
 */
package com.belderio.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.belderio.adapter.EpgAdapter;

import java.util.List;

public final class EpgListObserver implements Observer {
    public final LiveActivity liveActivity;

    public EpgListObserver(LiveActivity liveActivity) {
        this.liveActivity = liveActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List epgs = (List) obj;

        if (epgs.size() > 0) {
            liveActivity.epgProgrammesOfDaySelectedChannel = epgs;
            EpgAdapter epgAdapter = liveActivity.epgAdapter;
            epgAdapter.epgList = epgs;
            epgAdapter.notifyDataSetChanged();
            liveActivity.channelsEpgPrograms.setVisibility(View.VISIBLE);
        } else {
            liveActivity.channelsEpgPrograms.setVisibility(View.GONE);
        }
    }
}
