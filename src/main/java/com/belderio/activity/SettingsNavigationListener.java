/*
 * Swaps the settings screen's content when a drawer item is chosen, creating a new fragment each
 * time for user info or user settings.
 */
package com.belderio.activity;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.kanawat.R;

public final class SettingsNavigationListener
    implements NavigationView.OnNavigationItemSelectedListener {
  public final SettingsActivity activity;

  public SettingsNavigationListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onNavigationItemSelected(MenuItem menuItem) {
    Fragment fragment;
    switch (menuItem.getItemId()) {
      case R.id.menu_user_info:
        fragment = new UserInfoFragment();
        break;
      case R.id.menu_user_settings:
        fragment = new UserSettingsFragment();
        break;
      default:
        fragment = null;
        break;
    }
    // Any other item id passes null. The boolean from loadFragment is returned, and NavigationView
    // shows the item as selected only when that value is true.
    return activity.loadFragment(fragment);
  }
}
