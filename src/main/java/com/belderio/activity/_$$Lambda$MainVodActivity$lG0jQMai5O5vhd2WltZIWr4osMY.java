/*
 * Updates the main VOD screen's model from a loaded movie's info. It picks the poster, then sets
 * the genre, year, synopsis and duration. The poster passed in is the fallback when the info lists
 * no backdrop.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.xtream.Info;

import com.belderio.model.activities.MainVodActivityModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class _$$Lambda$MainVodActivity$lG0jQMai5O5vhd2WltZIWr4osMY implements Consumer {
    public final MainVodActivity activity;
    /**
     * Poster URL used only when the info has no backdrop paths.
     */
    public final String poster;

    public _$$Lambda$MainVodActivity$lG0jQMai5O5vhd2WltZIWr4osMY(MainVodActivity mainVodActivity, String str) {
        this.activity = mainVodActivity;
        this.poster = str;
    }

    public final void accept(Object obj) {
        MainVodActivity mainVodActivity = this.activity;
        String str = this.poster;
        Info info = (Info) obj;
        Objects.requireNonNull(mainVodActivity);
        if (info.getInfo().getBackdropPath() == null || info.getInfo().getBackdropPath().size() <= 0) {
            // No backdrop available, fall back to the given poster
            MainVodActivityModel mainVodActivityModel = mainVodActivity.mModel;
            mainVodActivityModel.selectedPoster = str;
            mainVodActivityModel.notifyPropertyChanged(28);
        } else {
            // Only the first backdrop path is used.
            mainVodActivity.mModel.setSelectedPoster((String) info.getInfo().getBackdropPath().get(0));
        }
        mainVodActivity.mModel.setSelectedGenre(info.getInfo().getGenre());
        // The year is set only for a dashed date and is taken from its first four characters, so
        // "2019-05-01" gives "2019". Otherwise the model keeps its previous year.
        if (info.getInfo().getReleasedate().contains("-")) {
            MainVodActivityModel mainVodActivityModel2 = mainVodActivity.mModel;
            mainVodActivityModel2.selectedYear = info.getInfo().getReleasedate().substring(0, 4);
            mainVodActivityModel2.notifyPropertyChanged(31);
        }
        mainVodActivity.mModel.setSelectedSynopsis(info.getInfo().getDescripion());
        mainVodActivity.mModel.setSelectedDuration(info.getInfo().getDuration());
    }
}
