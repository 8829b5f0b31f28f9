/*
 * Hosts one of three list fragments chosen by the "Movies" string extra, and supplies the Dagger
 * injector those fragments use. "movies", "series" and "my_list" each load their fragment into
 * R.id.content. A missing extra or any other value leaves the container empty.
 */
package com.belderio.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belderio.activity.fragments.MoviesFragment;
import com.belderio.activity.fragments.MyListFragment;
import com.belderio.activity.fragments.SeriesFragment;
import com.belderio.base.BaseActivity;
import com.kanawat.R;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class MoviesActivity extends BaseActivity implements HasSupportFragmentInjector {
    @Inject
    public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /**
     * Empty unless the extra supplies a value, so the comparisons below work when the extra is
     * missing.
     */
    public String id = "";

    /**
     * replace() puts the fragment into R.id.content in place of one restored there, without using
     * the back stack.
     */
    public final void loadFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.content, fragment);

        ft.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected first, so that fragments restored by super.onCreate find the injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies);
        Bundle b = getIntent().getExtras();

        if (b != null && b.containsKey("Movies"))
            id = b.getString("Movies");
        if (id.equals("movies"))
            loadFragment(new MoviesFragment());
        else if (id.equals("series"))
            loadFragment(new SeriesFragment());
        else if (id.equals("my_list"))
            loadFragment(new MyListFragment());
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
