/*
 * Binds the single text view of a SeasonAdapter row, looked up by tv_bouquet_name and cast to
 * TextView, and fails if the row lacks it. unbind clears the holder reference and then the field,
 * and it throws if called again.
 */
package com.belderio.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kanawat.R;

public class SeasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SeasonAdapter.ViewHolder target;

  @UiThread
  public SeasonAdapter$ViewHolder_ViewBinding(SeasonAdapter.ViewHolder target, View source) {
    this.target = target;

    target.bouquetName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bouquet_name, "field 'bouquetName'"), R.id.tv_bouquet_name, "field 'bouquetName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeasonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bouquetName = null;
  }
}
