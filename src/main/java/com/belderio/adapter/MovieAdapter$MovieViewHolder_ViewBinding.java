/*
 * Fills a MovieAdapter row holder with its title text view and poster image view, each found by id
 * in the inflated row and cast to its widget type; a missing view makes construction fail. unbind
 * drops the holder reference first and then nulls both fields, so a second call throws.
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

public class MovieAdapter$MovieViewHolder_ViewBinding implements Unbinder {
  public MovieAdapter.MovieViewHolder target;

  @UiThread
  public MovieAdapter$MovieViewHolder_ViewBinding(MovieAdapter.MovieViewHolder target, View source
  ) {
    this.target = target;

    target.movieTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_movie_title, "field 'movieTitle'"), R.id.tv_movie_title, "field 'movieTitle'", TextView.class);
    target.movieImageView = Utils.castView(Utils.findRequiredView(source, R.id.iv_poster, "field 'movieImageView'"), R.id.iv_poster, "field 'movieImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieAdapter.MovieViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above catches any repeat call.
    this.target = null;

    target.movieTitle = null;
    target.movieImageView = null;
  }
}
