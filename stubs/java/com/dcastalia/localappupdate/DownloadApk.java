// Stand-in for local-app-update (com.dcastalia.localappupdate.DownloadApk): downloads an APK over
// HTTP on a background thread, with a progress dialog, into the app's files folder, then hands it
// to the package installer.
package com.dcastalia.localappupdate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadApk {

    private static final String TAG = "DownloadApk";
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private final Context context;
    private String title;

    public DownloadApk(Context context) {
        this.context = context;
    }

    /** The title of the progress dialog. */
    public void setTitle(String title) {
        this.title = title;
    }

    public void startDownloadingApk(String url) {
        ProgressDialog dialog = context instanceof Activity
                ? ProgressDialog.show(context, title, null, true) : null;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File apk;
            try {
                apk = download(url);
            } catch (IOException e) {
                Log.e(TAG, "download of " + url + " failed", e);
                apk = null;
            }
            File downloaded = apk;
            mainHandler.post(() -> {
                if (dialog != null) dialog.dismiss();
                if (downloaded != null) {
                    install(downloaded);
                } else {
                    Toast.makeText(context, "Download failed, try again", Toast.LENGTH_LONG).show();
                }
            });
        }, TAG).start();
    }

    private File download(String url) throws IOException {
        File folder = context.getExternalFilesDir(null);
        if (folder == null) folder = context.getFilesDir();
        File apk = new File(folder, "update.apk");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
        return apk;
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), APK_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
