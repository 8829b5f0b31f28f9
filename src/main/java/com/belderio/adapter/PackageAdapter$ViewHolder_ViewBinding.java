/*
 * Binds the package name text view of a PackageAdapter row to its holder by id, and fails if the
 * row lacks it. unbind clears it again and throws if the binding was already cleared.
 */
package com.belderio.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kanawat.R;

public class PackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PackageAdapter.ViewHolder target;

  @UiThread
  public PackageAdapter$ViewHolder_ViewBinding(PackageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.packageName = Utils.castView(Utils.findRequiredView(source, R.id.tv_package_name, "field 'packageName'"), R.id.tv_package_name, "field 'packageName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.packageName = null;
  }
}
