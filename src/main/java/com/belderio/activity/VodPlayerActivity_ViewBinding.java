/*
 * The constructor looks up each required view in source by id, casts it to its field's type and
 * assigns it onto the target. Two clickable views get debouncing listeners that forward to target
 * methods. unbind reverses this by clearing the target's fields and both listeners. It can run
 * only once, because the target reference also serves as the bound flag.
 */
package com.belderio.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.kanawat.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * Binds VodPlayerActivity's views and its track and resize buttons. It keeps the clickable views so
 * unbind() can detach their listeners.
 */
public class VodPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind, which clears it; a null value means the bindings are already gone.
   */
  public VodPlayerActivity target;

  /**
   * Kept so unbind can detach the listener: the aspect-size view has no field on the target, so
   * this is the only reference to it.
   */
  public View selectTracksButtonView;
  public View aspectSizeView;

  @UiThread
  public VodPlayerActivity_ViewBinding(final VodPlayerActivity target, View source) {
    this.target = target;

    // Reused for each view that also needs a click listener.
    View view;
    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // has a different type; the quoted text names the field in that error.
    target.movieNameTxtView = Utils.castView(Utils.findRequiredView(source, R.id.movie_name_txt_player, "field 'movieNameTxtView'"), R.id.movie_name_txt_player, "field 'movieNameTxtView'", TextView.class);
    target.imageBackground = Utils.castView(Utils.findRequiredView(source, R.id.img_background_player, "field 'imageBackground'"), R.id.img_background_player, "field 'imageBackground'", ImageView.class);
    target.playerView = Utils.castView(Utils.findRequiredView(source, R.id.player_view, "field 'playerView'"), R.id.player_view, "field 'playerView'", PlayerView.class);
    target.btnPause = Utils.castView(Utils.findRequiredView(source, R.id.buttonPause, "field 'btnPause'"), R.id.buttonPause, "field 'btnPause'", Button.class);
    // The description names both the field and the click method, so an error for a missing view
    // covers both.
    view = Utils.findRequiredView(source, R.id.selectTracksButton, "field 'selectTracksButton' and method 'setSelectTracksButtonClick'");
    target.selectTracksButton = Utils.castView(view, R.id.selectTracksButton, "field 'selectTracksButton'", Button.class);
    selectTracksButtonView = view;
    // The debouncing listener drops quick repeat clicks and calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSelectTracksButtonClick(p0);
      }
    });
    target.volumeLayout = Utils.castView(Utils.findRequiredView(source, R.id.volume_layout, "field 'volumeLayout'"), R.id.volume_layout, "field 'volumeLayout'", ConstraintLayout.class);
    target.volumeSeekBar = Utils.castView(Utils.findRequiredView(source, R.id.cDialSeek, "field 'volumeSeekBar'"), R.id.cDialSeek, "field 'volumeSeekBar'", CircularSeekBar.class);
    // This view is bound only for its click; nothing is assigned on the target.
    view = Utils.findRequiredView(source, R.id.aspectSizePause, "method 'setVideoAspectSize'");
    aspectSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVideoAspectSize();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VodPlayerActivity target = this.target;
    // A second call throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding reads as cleared from here on.
    this.target = null;

    target.movieNameTxtView = null;
    target.imageBackground = null;
    target.playerView = null;
    target.btnPause = null;
    target.selectTracksButton = null;
    target.volumeLayout = null;
    target.volumeSeekBar = null;

    // The anonymous listeners capture the activity, so detaching them stops these views from
    // holding on to it.
    selectTracksButtonView.setOnClickListener(null);
    selectTracksButtonView = null;
    aspectSizeView.setOnClickListener(null);
    aspectSizeView = null;
  }
}
