/*
 * Holds the observable state of the video-on-demand home screen: which menu entry has focus,
 * whether the search keyboard is up, the selected title's details, the chosen stream type and the
 * categories. Static helpers take a view first and either load a poster, hide empty text, or
 * attach a focus listener that feeds menu changes back into this model. Every setter stores its
 * value and then raises a property notification so bound views pick it up.
 */
package com.belderio.model.activities;

import a.b.iptvplayerbase.PlayerIptv;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.bumptech.glide.Glide;
import com.belderio.interfaces.IVodMenuListener;
import com.belderio.interfaces.IVodTopInfosListener;
import com.kanawat.R;

import java.util.ArrayList;
import java.util.List;

public class MainVodActivityModel extends BaseObservable {
    public PlayerIptv playerIptv;

    public boolean menuSearchFocused;
    public boolean menuHomeFocused;
    public boolean menuMoviesFocused;
    public boolean menuSeriesFocused;
    public boolean menuKidsFocused;
    public boolean menuFavoritesFocused;
    public boolean menuProfileFocused;
    public boolean menuCloseFocused = false;

    public boolean showSearch = false;

    public String selectedTitle;
    public String selectedDuration;
    public String selectedGenre;
    public String selectedYear;
    public String selectedPoster;
    public String selectedSynopsis = "";

    public IVodTopInfosListener vodTopInfosListener;
    public IVodMenuListener vodMenuListener;

    public List<String> categories = new ArrayList<>();
    public String streamType = "movie";
    public String searchTerm = null;


      /* ******************** Carrega o banner *************************** */

    public static void loadVodImage(ImageView imageView, String url) {
        // A null or empty URL skips loading and leaves whatever the view already shows; otherwise
        // Glide shows the placeholder until the image arrives, then center-crops it.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView)
                    .load(url)
                    .placeholder(R.drawable.placeholder_vod).centerCrop().into(imageView);
        }
    }
     /* ******************** Carrega o banner *************************** */

    /* ******************** Menu de vod *************************** */
    public boolean isMenuOpened() {
        // The menu counts as open while any entry has focus, the close entry included; all false
        // means closed.
        return menuSearchFocused
                || menuHomeFocused
                || menuMoviesFocused
                || menuSeriesFocused
                || menuKidsFocused
                || menuFavoritesFocused
                || menuProfileFocused
                || menuCloseFocused;
    }

    public static void menuSelected(View view, String menu, MainVodActivityModel model) {
        // This replaces any earlier focus listener on the view; the new listener gets the menu
        // label and this model.
        view.setOnFocusChangeListener(new MenuFocusChangeListener(menu, model));
    }

    public static void setTextOrGone(TextView view, String value) {
        // The text is set even when the view is hidden, so a later visible state shows the current
        // value.
        view.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        view.setText(value);
    }

    /**
     * menu must not be null, because equals is called on it.
     */
    public void selectedMenu(String menu) {
        // Picking Search only opens the keyboard and leaves the stream type and focus flags as
        // they were.
        if(menu.equals("Search")) {
            setShowSearch(true);
        } else {
            // Any other label becomes the stream type as it is, replacing the default movie value.
            streamType = menu;
            menuSearchFocused = false;
            menuHomeFocused = false;
            menuMoviesFocused = false;
            menuSeriesFocused = false;
            menuKidsFocused = false;
            menuFavoritesFocused = false;
            menuProfileFocused = false;
            menuCloseFocused = false;
            // Nine notifications follow, one more than the eight cleared flags, so bound views
            // re-read the whole menu state at once.
            notifyPropertyChanged(36);
            notifyPropertyChanged(17);
            notifyPropertyChanged(13);
            notifyPropertyChanged(15);
            notifyPropertyChanged(18);
            notifyPropertyChanged(14);
            notifyPropertyChanged(12);
            notifyPropertyChanged(16);
            notifyPropertyChanged(11);
        }
    }

    /* ******************** Menu de vod *************************** */

    /* ******************** Informações do vod selecionado *************************** */

    public void setSelectedDuration(String selectedDuration) {
        this.selectedDuration = selectedDuration;
        notifyPropertyChanged(26);
    }

    public void setSelectedGenre(String selectedGenre) {
        this.selectedGenre = selectedGenre;
        notifyPropertyChanged(27);
    }

    public void setSelectedPoster(String selectedPoster) {
        this.selectedPoster = selectedPoster;
        notifyPropertyChanged(28);
    }

    public void setSelectedSynopsis(String selectedSynopsis) {
        this.selectedSynopsis = selectedSynopsis;
        notifyPropertyChanged(29);
    }


    /* ******************** Informações do vod selecionado *************************** */

    /* ******************** Search Keyboard *************************** */
    public void setShowSearch(boolean showSearch) {
        this.showSearch = showSearch;
        notifyPropertyChanged(35);
    }

     /* ******************** Search Keyboard *************************** */

}
