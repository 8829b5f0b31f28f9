/*
 * Looks up a fixed set of views inside a given root view, stores them in fields of a MainActivity,
 * and attaches a click listener to each of eight buttons that calls one of the activity's handler
 * methods. The constructor does all the wiring at once. unbind() reverses it by clearing the
 * activity's fields and removing each listener. unbind() may run only once per instance, and a
 * second call throws.
 */
package com.belderio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kanawat.R;

/**
 * Binds MainActivity's views and its button handlers. It keeps the buttons so unbind() can detach
 * their listeners.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value means unbind() has already run,
   * and unbind() checks this before touching anything else.
   */
  public MainActivity target;
  /**
   * The eight button fields are kept only so unbind() can reach each view again. The activity
   * itself gets no field for them.
   */
  public View watchNowButton;
  public View moreInfoButton;
  public View liveButton;
  public View moviesButton;
  public View seriesButton;
  public View myListButton;
  public View settingsButton;
  public View appsButton;

  /**
   * Must be called on the UI thread with a view tree that contains every id below.
   * Utils.findRequiredView throws IllegalStateException, quoting the given description, when an id
   * is absent. Utils.castView throws when the view is not of the named class. So a layout missing
   * any of these views aborts binding.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // One local is reused for each button: the view is found, stored in its field, then given a
    // listener.
    View view;
    // All fourteen field lookups run before any listener is set, so a failure here leaves no
    // button wired.
    target.mLogList = Utils.castView(Utils.findRequiredView(source, R.id.logList, "field 'mLogList'"), R.id.logList, "field 'mLogList'", ListView.class);
    target.mLatestMoviesRV = Utils.castView(Utils.findRequiredView(source, R.id.latest_movies_rv, "field 'mLatestMoviesRV'"), R.id.latest_movies_rv, "field 'mLatestMoviesRV'", RecyclerView.class);
    target.mMovieName = Utils.castView(Utils.findRequiredView(source, R.id.movie_name, "field 'mMovieName'"), R.id.movie_name, "field 'mMovieName'", TextView.class);
    target.mMovieRating = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar, "field 'mMovieRating'"), R.id.rating_bar, "field 'mMovieRating'", RatingBar.class);
    target.mMovieYear = Utils.castView(Utils.findRequiredView(source, R.id.movie_year_textView, "field 'mMovieYear'"), R.id.movie_year_textView, "field 'mMovieYear'", TextView.class);
    target.mMovieLanguage = Utils.castView(Utils.findRequiredView(source, R.id.movie_language, "field 'mMovieLanguage'"), R.id.movie_language, "field 'mMovieLanguage'", TextView.class);
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator, "field 'mLoadingIndicator'"), R.id.loading_indicator, "field 'mLoadingIndicator'", ProgressBar.class);
    target.mStatus = Utils.castView(Utils.findRequiredView(source, R.id.status_textView, "field 'mStatus'"), R.id.status_textView, "field 'mStatus'", TextView.class);
    target.mBackgroundImage = Utils.castView(Utils.findRequiredView(source, R.id.background_image, "field 'mBackgroundImage'"), R.id.background_image, "field 'mBackgroundImage'", ImageView.class);
    target.mWifiImageView = Utils.castView(Utils.findRequiredView(source, R.id.wifi_image_view, "field 'mWifiImageView'"), R.id.wifi_image_view, "field 'mWifiImageView'", ImageView.class);
    target.mDateTxtView = Utils.castView(Utils.findRequiredView(source, R.id.date_txt_view, "field 'mDateTxtView'"), R.id.date_txt_view, "field 'mDateTxtView'", TextView.class);
    target.mTimeTxtView = Utils.castView(Utils.findRequiredView(source, R.id.time_txt_view, "field 'mTimeTxtView'"), R.id.time_txt_view, "field 'mTimeTxtView'", TextView.class);
    target.mDayTxtView = Utils.castView(Utils.findRequiredView(source, R.id.day_txt_view, "field 'mDayTxtView'"), R.id.day_txt_view, "field 'mDayTxtView'", TextView.class);
    target.mNoFavorites = Utils.castView(Utils.findRequiredView(source, R.id.no_favorites_txt_view, "field 'mNoFavorites'"), R.id.no_favorites_txt_view, "field 'mNoFavorites'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_watch_now, "method 'watchNowBtn'");
    watchNowButton = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after the last one. A quick double tap therefore calls watchNowBtn() once, and the same
    // holds for each button below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not this.target, so the call still reaches the
        // activity until unbind() removes this listener.
        target.watchNowBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more_info, "method 'moreInfo'");
    moreInfoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_live, "method 'openLiveActivity'");
    liveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLiveActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_movies, "method 'openMoviesActivity'");
    moviesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMoviesActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_series, "method 'openSeriesActivity'");
    seriesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSeriesActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_list, "method 'openMyListActivity'");
    myListButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMyListActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_settings, "method 'openSettingsActivity'");
    settingsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSettingsActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apps, "method 'openAppsActivity'");
    appsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAppsActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled first. A second call then fails at the check
    // below, before any button field, already null by then, could be dereferenced.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references stops it from reaching the views after unbinding.
    target.mLogList = null;
    target.mLatestMoviesRV = null;
    target.mMovieName = null;
    target.mMovieRating = null;
    target.mMovieYear = null;
    target.mMovieLanguage = null;
    target.mLoadingIndicator = null;
    target.mStatus = null;
    target.mBackgroundImage = null;
    target.mWifiImageView = null;
    target.mDateTxtView = null;
    target.mTimeTxtView = null;
    target.mDayTxtView = null;
    target.mNoFavorites = null;

    // Each anonymous listener holds the activity, so removing it breaks the view's path back to
    // the activity. Clearing the field then releases the view from this binding.
    watchNowButton.setOnClickListener(null);
    watchNowButton = null;
    moreInfoButton.setOnClickListener(null);
    moreInfoButton = null;
    liveButton.setOnClickListener(null);
    liveButton = null;
    moviesButton.setOnClickListener(null);
    moviesButton = null;
    seriesButton.setOnClickListener(null);
    seriesButton = null;
    myListButton.setOnClickListener(null);
    myListButton = null;
    settingsButton.setOnClickListener(null);
    settingsButton = null;
    appsButton.setOnClickListener(null);
    appsButton = null;
  }
}
