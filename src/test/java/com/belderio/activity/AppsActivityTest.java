/*
 * Checks that the apps screen lists a launchable activity known only to Robolectric's shadow
 * package manager, and starts it when its row is clicked. The test registers the component, its
 * label and a MAIN/LAUNCHER filter first, then builds the screen, finds the row by its text and
 * clicks it.
 */
package com.belderio.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belderio.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppsActivityTest extends AppTest {

    @Test
    public void listsALaunchableAppAndStartsItOnAPick() throws Exception {
        ComponentName clock = new ComponentName("org.example.clock", "org.example.clock.ClockActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // nonLocalizedLabel is the text the loop below matches against each list item's
        // toString().
        packages.addActivityIfNotPresent(clock).nonLocalizedLabel = "Clock";
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Without the launcher filter the activity would not match a MAIN/LAUNCHER intent query.
        packages.addIntentFilterForActivity(clock, launcher);

        AppsActivity apps = Robolectric.buildActivity(AppsActivity.class).setup().get();
        // The list is taken as the first child of the content view, so the screen's root view must
        // be the ListView itself.
        ListView list = (ListView) ((ViewGroup) apps.findViewById(android.R.id.content)).getChildAt(0);
        // -1 means not found. The loop keeps the last matching row, and the assertion fails if no
        // row reads Clock.
        int position = -1;
        for (int i = 0; i < list.getCount(); i++) {
            if ("Clock".equals(list.getItemAtPosition(i).toString())) position = i;
        }
        assertTrue(position >= 0);
        list.performItemClick(null, position, 0);
        assertEquals(clock, shadowOf(apps).getNextStartedActivity().getComponent());
    }
}
