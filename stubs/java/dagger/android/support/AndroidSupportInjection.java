// Stand-in for dagger-android-support 2.23 as used through Jetifier (androidx fragments): injects a
// fragment through the first parent fragment, else the activity, else the application that
// provides a fragment injector.
package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class AndroidSupportInjection {

    public static void inject(Fragment fragment) {
        Object host = null;
        for (Fragment parent = fragment.getParentFragment(); parent != null && host == null; parent = parent.getParentFragment()) {
            if (parent instanceof HasSupportFragmentInjector) host = parent;
        }
        if (host == null) {
            Activity activity = fragment.getActivity();
            if (activity instanceof HasSupportFragmentInjector) host = activity;
            else if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) host = activity.getApplication();
        }
        if (host == null) {
            throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
        }
        ((HasSupportFragmentInjector) host).supportFragmentInjector().inject(fragment);
    }
}
