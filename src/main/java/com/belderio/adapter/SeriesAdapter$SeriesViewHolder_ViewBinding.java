/*
 * Binds a SeriesAdapter row holder's title and poster views using the movie ids tv_movie_title and
 * iv_poster, because series rows inflate the movie row layout. Each view is found by id and cast,
 * and a missing view makes construction fail. unbind clears both fields and throws on a second
 * call.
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

public class SeriesAdapter$SeriesViewHolder_ViewBinding implements Unbinder {
  public SeriesAdapter.SeriesViewHolder target;

  @UiThread
  public SeriesAdapter$SeriesViewHolder_ViewBinding(SeriesAdapter.SeriesViewHolder target,
      View source) {
    this.target = target;

    target.seriesTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_movie_title, "field 'seriesTitle'"), R.id.tv_movie_title, "field 'seriesTitle'", TextView.class);
    target.seriesImageView = Utils.castView(Utils.findRequiredView(source, R.id.iv_poster, "field 'seriesImageView'"), R.id.iv_poster, "field 'seriesImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesAdapter.SeriesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seriesTitle = null;
    target.seriesImageView = null;
  }
}
