// Stand-in for dagger-android-support 2.23 as used through Jetifier (androidx fragments): the
// served artifact names the old support-library Fragment, so this interface names androidx's.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Provides an injector for the androidx fragments it hosts. */
public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
