/*
 * Connects MyListFragment's RecyclerView to an inflated view and releases it again. The
 * constructor binds the field, and unbind clears it; unbind works only once per binding.
 */
package com.belderio.activity.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kanawat.R;

public class MyListFragment_ViewBinding implements Unbinder {
  public MyListFragment target;

  @UiThread
  public MyListFragment_ViewBinding(MyListFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks this id, so a missing view fails at bind time
    // rather than at first use.
    target.myListRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.myListRecyclerView, "field 'myListRecyclerView'"), R.id.myListRecyclerView, "field 'myListRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myListRecyclerView = null;
  }
}
