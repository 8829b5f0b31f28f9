/*
 * When the day selector gains focus, loads the selected channel's programmes for the current day
 * and binds a fresh EpgListObserver to the resulting LiveData.
 */
package com.belderio.activity;

import android.view.View;

public final class DayFocusListener implements View.OnFocusChangeListener {

    public final LiveActivity liveActivity;

    public DayFocusListener(LiveActivity liveActivity) {
        this.liveActivity = liveActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            String dayItem = liveActivity.daysAdapter.getDayItem(liveActivity.currentDayIndex);
            liveActivity.programViewModel.loadProgramsOfDayByChannel(liveActivity.selectedChannels, dayItem);
            // Removing earlier observers first stops each focus gain from adding another observer
            // to the same list.
            liveActivity.programViewModel.programsOfChannelByDayList.removeObservers(liveActivity);
            liveActivity.programViewModel.programsOfChannelByDayList.observe(liveActivity, new EpgListObserver(liveActivity));
        }
    }
}
