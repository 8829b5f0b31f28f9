/*
 * Binds UserInfoFragment's seven view fields to views found by id in the fragment's view, and
 * clears them again in unbind.
 */
package com.belderio.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kanawat.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
  public UserInfoFragment target;

  @UiThread
  public UserInfoFragment_ViewBinding(UserInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from source
    // or the view is of another type.
    target.mUserCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_userCode, "field 'mUserCode'"), R.id.tv_userCode, "field 'mUserCode'", TextView.class);
    target.mDayLeft = Utils.castView(Utils.findRequiredView(source, R.id.tv_dayLeft, "field 'mDayLeft'"), R.id.tv_dayLeft, "field 'mDayLeft'", TextView.class);
    target.mIpAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_ipAddress, "field 'mIpAddress'"), R.id.tv_ipAddress, "field 'mIpAddress'", TextView.class);
    target.mUuid = Utils.castView(Utils.findRequiredView(source, R.id.tv_uuid, "field 'mUuid'"), R.id.tv_uuid, "field 'mUuid'", TextView.class);
    target.mWifiMacAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_wifiMacAddress, "field 'mWifiMacAddress'"), R.id.tv_wifiMacAddress, "field 'mWifiMacAddress'", TextView.class);
    target.mLanMacAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_lanMacAddress, "field 'mLanMacAddress'"), R.id.tv_lanMacAddress, "field 'mLanMacAddress'", TextView.class);
    target.mLayoutDaysLeft = Utils.castView(Utils.findRequiredView(source, R.id.linearLayout2, "field 'mLayoutDaysLeft'"), R.id.linearLayout2, "field 'mLayoutDaysLeft'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references once its view is gone.
    target.mUserCode = null;
    target.mDayLeft = null;
    target.mIpAddress = null;
    target.mUuid = null;
    target.mWifiMacAddress = null;
    target.mLanMacAddress = null;
    target.mLayoutDaysLeft = null;
  }
}
