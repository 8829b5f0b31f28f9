// Stand-in for ExoPlayer 2.x (Util): the helpers the app uses: SDK level, user agent, content type of a URI, DRM scheme, looper.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;

import com.google.android.exoplayer2.C;

import java.util.Locale;
import java.util.UUID;

public final class Util {

    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    /** For example "demoapp/4.20 (Linux;Android 15) ExoPlayerLib/2.11.8". */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.11.8";
    }

    /** The C.TYPE_ of the stream, from the end of the URI's path. */
    @C.ContentType
    public static int inferContentType(Uri uri) {
        String path = uri.getPath();
        if (path == null) return C.TYPE_OTHER;
        String fileName = path.toLowerCase(Locale.US);
        if (fileName.endsWith(".mpd")) {
            return C.TYPE_DASH;
        } else if (fileName.endsWith(".m3u8")) {
            return C.TYPE_HLS;
        } else if (fileName.matches(".*\\.ism(l)?(/manifest(\\.(m3u8|mpd))?)?")) {
            return C.TYPE_SS;
        } else {
            return C.TYPE_OTHER;
        }
    }

    /** The UUID of a DRM scheme given by name ("widevine") or as a UUID string; null if neither. */
    public static UUID getDrmUuid(String drmScheme) {
        if ("widevine".equals(drmScheme.toLowerCase(Locale.US))) return C.WIDEVINE_UUID;
        try {
            return UUID.fromString(drmScheme);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The looper of the calling thread, or the main looper when it has none. */
    public static Looper getLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }
}
