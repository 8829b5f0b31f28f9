/*
 * Drives the app under Robolectric against TestServer, starting from the package's launcher
 * activity and following up to five screens. Each screen's activity is built through resume, the
 * main looper is run for about three seconds, and the text of every visible view is printed under
 * the activity's class name. If the code property is set, the first screen showing a visible
 * et_code field gets it typed in, btn_activate is clicked, and the screen is settled and printed
 * again. The next screen is the first started intent that names an explicit component.
 */
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.TestServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way Android does, under Robolectric as its host, against the local test
 * server, and prints the texts each screen shows while following the activities it opens.
 * With -Dcode=CODE it types that activation code into the form and submits it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestServer.start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // found.get(0) throws if no launcher activity matches, and with several matches only the
        // first is used.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        Intent next = launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        String code = System.getProperty("code");
        // The walk ends when a screen starts no explicit activity or after five screens, so a
        // chain of six activities prints only the first five.
        for (int screen = 0; next != null && screen < 5; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, resume and visible, so the view tree exists before
            // settling and printing.
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            settle(3000);
            print(activity);
            EditText codeField = activity.findViewById(activity.getResources().getIdentifier("et_code", "id", activity.getPackageName()));
            if (code != null && codeField != null && codeField.isShown()) {
                codeField.setText(code);
                activity.findViewById(activity.getResources().getIdentifier("btn_activate", "id", activity.getPackageName())).performClick();
                // Cleared so the code is entered only once, on the first screen that shows the
                // field.
                code = null;
                settle(3000);
                print(activity);
            }
            // Started intents with no component are skipped; draining stops at the first explicit
            // one or when none are left.
            do {
                next = shadowOf(activity).getNextStartedActivity();
            } while (next != null && next.getComponent() == null);
        }
    }

    private static void settle(long millis) throws InterruptedException {
        // Polls the looper repeatedly rather than idling once, so work posted later by background
        // threads still runs within the window; the 50 ms sleep gives those threads time.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown also checks ancestors, so a hidden view's whole subtree is skipped.
        if (!view.isShown()) return;
        // Buttons and EditTexts are TextView subclasses, so their labels and typed text print too;
        // empty text is left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
