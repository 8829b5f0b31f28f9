package com.belderio.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belderio.base.BaseActivity;
import com.google.android.material.navigation.NavigationView;
import com.kanawat.R;

/**
 * The settings screen: a navigation menu (account info, user settings) beside the page it picked.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        NavigationView navigationView = findViewById(R.id.nav_settings);
        navigationView.setNavigationItemSelectedListener(new SettingsNavigationListener(this));
        if (savedInstanceState == null) {
            navigationView.setCheckedItem(R.id.menu_user_info);
            loadFragment(new UserInfoFragment());
        }
    }

    /** Shows the fragment as the page; false (nothing shown) for null. */
    public boolean loadFragment(Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, fragment).commit();
        return true;
    }
}
