/*
 * After a stream check delivers a list, either loads movies into the VOD activity or schedules the
 * check again.
 */
package com.belderio.activity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class VodStreamCheckConsumer implements Consumer {
    public final MainVodActivity activity;
    public final ArrayList list;

    public VodStreamCheckConsumer(MainVodActivity mainVodActivity, ArrayList arrayList) {
        this.activity = mainVodActivity;
        this.list = arrayList;
    }

    @Override
    public final void accept(Object obj) {
        ArrayList result = (ArrayList) obj;
        // Both the received list and the list passed at construction must be non-empty to load
        // movies; otherwise runnableCheckStream is posted again with a 1000 ms delay.
        if (!result.isEmpty() && !list.isEmpty()) {
            activity.mModel.notifyPropertyChanged(4);
            activity.loadMovies(activity.mModel, activity.actualStreamType);
        } else {
            activity.handlerVodInfo.postDelayed(activity.runnableCheckStream, 1000L);
        }
    }
}
