package a.b.iptvplayerbase.Utils;

import a.b.iptvplayerbase.BaseApplication;

import android.content.Context;
import android.util.Log;

/**
 * Logs to logcat and keeps the line in the application's log store, which the splash screen's log
 * list shows. Errors are always kept; debug lines only when the application stores all logs.
 */
public final class CLog {

    public static void e(Context context, String tag, String method, String message, Throwable error) {
        Log.e(tag, method + ": " + message, error);
        store(context, "E/" + tag + " " + method + ": " + message, true);
    }

    public static void d(Context context, String tag, String method, String message, Throwable error) {
        Log.d(tag, method + ": " + message, error);
        store(context, "D/" + tag + " " + method + ": " + message, false);
    }

    private static void store(Context context, String line, boolean error) {
        if (context == null || !(context.getApplicationContext() instanceof BaseApplication)) return;
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        if (error || app.storeAllLog) {
            app.mLogStore.add(line);
            app.mLogBehavior.onNext(line);
        }
    }
}
