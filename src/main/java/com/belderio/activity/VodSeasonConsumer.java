/*
 * Copies details of a received season into the VOD activity's model: poster, genre, synopsis and,
 * when available, duration.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.Season;

import com.belderio.model.activities.MainVodActivityModel;

import io.reactivex.functions.Consumer;

public final class VodSeasonConsumer implements Consumer {
    public final MainVodActivity activity;
    public final String fallbackPoster;

    public VodSeasonConsumer(MainVodActivity mainVodActivity, String str) {
        this.activity = mainVodActivity;
        this.fallbackPoster = str;
    }

    @Override
    public final void accept(Object obj) {
        Season season = (Season) obj;
        // The first backdrop path is used; with a null or empty list the poster passed at
        // construction is written directly and its property change announced.
        if (season.getInfo().getBackdropPath() != null && season.getInfo().getBackdropPath().size() > 0) {
            activity.mModel.setSelectedPoster((String) season.getInfo().getBackdropPath().get(0));
        } else {
            MainVodActivityModel mModel = activity.mModel;
            mModel.selectedPoster = fallbackPoster;
            mModel.notifyPropertyChanged(28);
        }
        activity.mModel.setSelectedGenre(season.getInfo().getGenre());
        activity.mModel.setSelectedSynopsis(season.getInfo().getPlot());
        // Duration is written only when the duration field is neither null nor "0", and its text
        // comes from the episode run time, e.g. 45 becomes "45 min"; otherwise the earlier
        // duration stays.
        if (season.getInfo().getDuration() != null && !season.getInfo().getDuration().equals("0")) {
            activity.mModel.setSelectedDuration(season.getInfo().getEpisodeRunTime() + " min");
        }
    }
}
