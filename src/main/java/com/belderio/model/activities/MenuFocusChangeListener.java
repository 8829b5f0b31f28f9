/*
 * Mirrors the focus state of one menu entry into the matching boolean on MainVodActivityModel and
 * notifies that entry's property id, so bound views can restyle the focused item. Each instance
 * serves the single menu name fixed at construction.
 */
package com.belderio.model.activities;

import android.view.View;

public final class MenuFocusChangeListener implements View.OnFocusChangeListener {
    public final String menuName;
    public final MainVodActivityModel mainVodActivityModel;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Names are matched exactly and case-sensitively: "series" and "movie" are lowercase while
        // the others are capitalised, so "Movie" would fall to default. A null menuName throws a
        // NullPointerException.
        switch (menuName) {
            case "Search":
                // Each case sets the flag before notifying, so observers reading the model see the
                // new value.
                mainVodActivityModel.menuSearchFocused = hasFocus;
                mainVodActivityModel.notifyPropertyChanged(17);
                break;
            case "Profiles":
                mainVodActivityModel.menuProfileFocused = hasFocus;
                mainVodActivityModel.notifyPropertyChanged(16);
                break;
            case "series":
                mainVodActivityModel.menuSeriesFocused = hasFocus;
                mainVodActivityModel.notifyPropertyChanged(18);
                break;
            case "Home":
                mainVodActivityModel.menuHomeFocused = hasFocus;
                mainVodActivityModel.notifyPropertyChanged(13);
                break;
            case "Kids":
                mainVodActivityModel.menuKidsFocused = hasFocus;
                mainVodActivityModel.notifyPropertyChanged(14);
                break;
            case "Close":
                mainVodActivityModel.menuCloseFocused = hasFocus;
                mainVodActivityModel.notifyPropertyChanged(11);
                break;
            case "movie":
                mainVodActivityModel.menuMoviesFocused = hasFocus;
                mainVodActivityModel.notifyPropertyChanged(15);
                break;
            case "Favorite":
                mainVodActivityModel.menuFavoritesFocused = hasFocus;
                mainVodActivityModel.notifyPropertyChanged(12);
                break;
            // Unknown names change nothing and send no notification.
            default:
                break;
        }
    }

    public MenuFocusChangeListener(String menuName, MainVodActivityModel model) {
        this.menuName = menuName;
        this.mainVodActivityModel = model;
    }
}
