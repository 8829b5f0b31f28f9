/*
 * Runnable that writes a chosen title, genre, year, duration and synopsis into the VOD activity's
 * model in one pass.
 */
package com.belderio.activity;

import com.belderio.model.activities.MainVodActivityModel;

public final class VodSelectionUpdater implements Runnable {
    public final MainVodActivity activity;
    public final String title;
    public final String genre;
    public final String year;
    public final String duration;
    public final String synopsis;

    /**
     * Arguments map in order to title, genre, year, duration and synopsis.
     */
    public VodSelectionUpdater(MainVodActivity mainVodActivity, String str, String str2, String str3, String str4, String str5) {
        this.activity = mainVodActivity;
        this.title = str;
        this.genre = str2;
        this.year = str3;
        this.duration = str4;
        this.synopsis = str5;
    }

    @Override
    public final void run() {
        // Each field is assigned directly and followed by notifyPropertyChanged with its own id,
        // so observers of that property are told; the model is re-read from the activity before
        // each write.
        MainVodActivityModel mModel = activity.mModel;
        mModel.selectedTitle = title;
        mModel.notifyPropertyChanged(30);
        MainVodActivityModel mModel1 = activity.mModel;
        mModel1.selectedGenre = genre;
        mModel1.notifyPropertyChanged(27);
        MainVodActivityModel mModel2 = activity.mModel;
        mModel2.selectedYear = year;
        mModel2.notifyPropertyChanged(31);
        MainVodActivityModel mModel3 = activity.mModel;
        mModel3.selectedDuration = duration;
        mModel3.notifyPropertyChanged(26);
        MainVodActivityModel mModel4 = activity.mModel;
        mModel4.selectedSynopsis = synopsis;
        mModel4.notifyPropertyChanged(29);
    }
}
