/*
 * Wires the two views of a favorites movie row into its view holder and releases them again. The
 * constructor looks up each view by id in the row and casts it to its widget type, and it fails if
 * either view is absent. unbind then clears the holder's fields and may run only once per binding.
 */
package com.belderio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kanawat.R;

public class MainFavoritesAdapter$MovieViewHolder_ViewBinding implements Unbinder {
  public MainFavoritesAdapter.MovieViewHolder target;

  @UiThread
  public MainFavoritesAdapter$MovieViewHolder_ViewBinding(MainFavoritesAdapter.MovieViewHolder target,
      View source) {
    // Keeps the holder so that unbind can reach it later.
    this.target = target;

    target.movieTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_movie_title, "field 'movieTitle'"), R.id.tv_movie_title, "field 'movieTitle'", TextView.class);
    target.movieImageView = Utils.castView(Utils.findRequiredView(source, R.id.iv_poster, "field 'movieImageView'"), R.id.iv_poster, "field 'movieImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFavoritesAdapter.MovieViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieTitle = null;
    target.movieImageView = null;
  }
}
