/*
 * Connects MovieDetailsActivity's view fields and click handlers to a view tree, and undoes this
 * on unbind. ButterKnife.bind(activity) finds this class by name and calls the constructor with
 * the target and its window's decor view. The constructor stores each found view in the target's
 * public fields and routes clicks on the favourite, play, trailer, episode and back views to the
 * matching target methods. unbind clears those fields and listeners and may run only once.
 */
package com.belderio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kanawat.R;

public class MovieDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds it null and throws.
   */
  public MovieDetailsActivity target;

  /**
   * Click views kept so unbind can detach their listeners. The back and episode views stay null
   * when the layout lacks them.
   */
  public View backButtonView;
  public View favouriteButtonView;
  public View playButtonView;
  public View trailerButtonView;
  public View episodeButtonView;

  public MovieDetailsActivity_ViewBinding(MovieDetailsActivity target, View source) {
    this.target = target;

    View view;
    // castView returns null for a view findViewById didn't find, so a missing id here leaves the
    // field null instead of failing.
    target.mBackgroundImageView = Utils.castView(source.findViewById(R.id.iv_background_image), R.id.iv_background_image, "field 'mBackgroundImageView'", ImageView.class);
    target.mMovieTitleTxtView = Utils.castView(source.findViewById(R.id.tv_movie_title), R.id.tv_movie_title, "field 'mMovieTitleTxtView'", TextView.class);
    target.mMovieRating = Utils.castView(source.findViewById(R.id.rb_vote_average), R.id.rb_vote_average, "field 'mMovieRating'", RatingBar.class);
    target.mMovieYearTxtView = Utils.castView(source.findViewById(R.id.tv_year), R.id.tv_year, "field 'mMovieYearTxtView'", TextView.class);
    target.mMovieOverviewTxtView = Utils.castView(source.findViewById(R.id.tv_overview), R.id.tv_overview, "field 'mMovieOverviewTxtView'", TextView.class);
    TextView languageView = Utils.castView(source.findViewById(R.id.tv_language), R.id.tv_language, "field 'mMovieLanguageTxtView'", TextView.class);
    target.mMovieGenreTxtView = Utils.castView(source.findViewById(R.id.tv_genre), R.id.tv_genre, "field 'mMovieGenreTxtView'", TextView.class);
    // findRequiredView throws when btn_favorite is absent. The same holds for play and trailer, so
    // these three must exist in the layout.
    view = Utils.findRequiredView(source, R.id.btn_favorite, "method 'favouriteButtonClick'");
    target.mFavouriteBtn = view;
    favouriteButtonView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favouriteButtonClick();
      }
    });
    TextView favoriteLabel = Utils.castView(source.findViewById(R.id.fav_label), R.id.fav_label, "field 'mFavoriteLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_play, "method 'playMovie'");
    target.mPlayBtn = view;
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playMovie();
      }
    });
    target.mPlayLabel = Utils.castView(source.findViewById(R.id.watch_label), R.id.watch_label, "field 'mPlayLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_trailer, "method 'playTrailer'");
    target.mPlayTrailer = view;
    trailerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTrailer();
      }
    });
    // The episode button is optional: the field may end up null, and the listener is attached only
    // when the view exists.
    view = source.findViewById(R.id.btn_episode);
    target.btnEpisodes = Utils.castView(view, R.id.btn_episode, "field 'btnEpisodes'", ImageView.class);
    if (view != null) {
      episodeButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.episodes();
        }
      });
    }
    target.episodeLabel = Utils.castView(source.findViewById(R.id.episode_label), R.id.episode_label, "field 'episodeLabel'", TextView.class);
    target.seeMore = Utils.castView(source.findViewById(R.id.see_more), R.id.see_more, "field 'seeMore'", TextView.class);
    ConstraintLayout popupPlotLayout = Utils.castView(source.findViewById(R.id.popup_plot), R.id.popup_plot, "field 'popupPlotLayout'", ConstraintLayout.class);
    target.poupPlotText = Utils.castView(source.findViewById(R.id.popup_plot_cotent), R.id.popup_plot_cotent, "field 'poupPlotText'", TextView.class);
    // The back button follows the same optional pattern.
    view = source.findViewById(R.id.backButton);
    if (view != null) {
      backButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backButtonClick();
        }
      });
    }
  }

  /**
   * Fails on a repeated call because target is already null, instead of clearing fields twice.
   */
  @Override
  public void unbind() {
    MovieDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundImageView = null;
    target.mMovieTitleTxtView = null;
    target.mMovieRating = null;
    target.mMovieYearTxtView = null;
    target.mMovieOverviewTxtView = null;
    target.mMovieGenreTxtView = null;
    target.mFavouriteBtn = null;
    target.mPlayBtn = null;
    target.mPlayLabel = null;
    target.mPlayTrailer = null;
    target.btnEpisodes = null;
    target.episodeLabel = null;
    target.seeMore = null;
    target.poupPlotText = null;

    // The three required click views are non-null after a successful constructor, so only the two
    // optional ones need checks.
    favouriteButtonView.setOnClickListener(null);
    favouriteButtonView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    trailerButtonView.setOnClickListener(null);
    trailerButtonView = null;
    if (episodeButtonView != null) {
      episodeButtonView.setOnClickListener(null);
      episodeButtonView = null;
    }
    if (backButtonView != null) {
      backButtonView.setOnClickListener(null);
      backButtonView = null;
    }
  }
}
