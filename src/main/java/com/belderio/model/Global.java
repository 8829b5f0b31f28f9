package com.belderio.model;

import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import com.belderio.BeldeRioApp;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import io.reactivex.Single;

/**
 * App-wide state: the "user_info" preferences, the device MACs and uuid, date formats, the display
 * density and the app update address.
 */
public final class Global {
    public static SharedPreferences spGlobal;
    public static SharedPreferences.Editor edGlobal;
    public static String wifi_mac;
    public static String wired_mac;
    public static String uuid;
    public static String UPDATE_URL;
    public static View notifyLayout;
    public static final DateFormat formatterYMD = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final DateFormat formatterYear = new SimpleDateFormat("yyyy", Locale.US);
    public static float screenPpx = Resources.getSystem().getDisplayMetrics().density;

    public static void useSharedPreferences(Context context) {
        spGlobal = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        edGlobal = spGlobal.edit();
    }

    /** The layout that notices are shown in while a dialog covers the screen. */
    public static void registerNotifyLayout(View view) {
        notifyLayout = view;
    }

    /**
     * Reads the update description ({"version": name, "number": code}) from the panel; the APK
     * lies beside it at UPDATE_URL.
     */
    public static Single<JSONObject> checkForUpdate(Context context) {
        return Single.fromCallable(() -> {
            String panel = PlayerIptv.getSevenPanel(context);
            if (panel == null) panel = BeldeRioApp.z();
            UPDATE_URL = panel + "update/app.apk";
            try (InputStream in = new URL(panel + "update/version.json").openStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                return new JSONObject(body.toString("UTF-8"));
            }
        });
    }
}
