/*
 * Wires SplashScreen's views and click handlers from an inflated layout and undoes this in unbind.
 * The constructor looks up each id as a required view, casts it to the field's type and assigns it
 * to the target. It also attaches debounced listeners that call startActivating, openAppsActivity
 * and showDeviceSettings. The three button views are kept here so unbind can detach their
 * listeners.
 */
package com.belderio.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kanawat.R;

public class SplashScreen_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public SplashScreen target;

  public View activateButton;
  public View showAppsButton;
  public View showWifiButton;

  @UiThread
  public SplashScreen_ViewBinding(final SplashScreen target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field when the id is absent
    // from source, and castView throws when the view is not of the given class.
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.li_loading, "field 'mLoadingIndicator'"), R.id.li_loading, "field 'mLoadingIndicator'", ProgressBar.class);
    target.mActivateLayout = Utils.castView(Utils.findRequiredView(source, R.id.cl_activate_layout, "field 'mActivateLayout'"), R.id.cl_activate_layout, "field 'mActivateLayout'", ConstraintLayout.class);
    target.mLogoImageView = Utils.castView(Utils.findRequiredView(source, R.id.iv_logo, "field 'mLogoImageView'"), R.id.iv_logo, "field 'mLogoImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_activate, "field 'mActivateBtn' and method 'startActivating'");
    // Only checks that btn_activate is a Button; the cast result is discarded because SplashScreen
    // has no field for it.
    Utils.castView(view, R.id.btn_activate, "field 'mActivateBtn'", Button.class);
    activateButton = view;
    // The debouncing listener ignores rapid repeated taps, so one burst of clicks starts
    // startActivating only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startActivating();
      }
    });
    target.mCodeEditText = Utils.castView(Utils.findRequiredView(source, R.id.et_code, "field 'mCodeEditText'"), R.id.et_code, "field 'mCodeEditText'", EditText.class);
    target.mErrorTextView = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_message, "field 'mErrorTextView'"), R.id.tv_error_message, "field 'mErrorTextView'", TextView.class);
    target.mUserMac = Utils.castView(Utils.findRequiredView(source, R.id.user_mac, "field 'mUserMac'"), R.id.user_mac, "field 'mUserMac'", TextView.class);
    target.mLogList = Utils.castView(Utils.findRequiredView(source, R.id.log_list, "field 'mLogList'"), R.id.log_list, "field 'mLogList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_show_settings, "method 'openAppsActivity'");
    showAppsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAppsActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_wifi_settings, "method 'showDeviceSettings'");
    showWifiButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDeviceSettings();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashScreen target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingIndicator = null;
    target.mActivateLayout = null;
    target.mLogoImageView = null;
    target.mCodeEditText = null;
    target.mErrorTextView = null;
    target.mUserMac = null;
    target.mLogList = null;

    // Detaching the listeners drops their references to target, so these views no longer keep the
    // activity reachable.
    activateButton.setOnClickListener(null);
    activateButton = null;
    showAppsButton.setOnClickListener(null);
    showAppsButton = null;
    showWifiButton.setOnClickListener(null);
    showWifiButton = null;
  }
}
