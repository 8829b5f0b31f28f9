package com.belderio.utils;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.upstream.DataSource;

import java.util.HashMap;

/**
 * Keeps the download request of each media URI that was downloaded for offline play, so the
 * player can play the download instead of the network stream.
 */
public class DownloadTracker {
    private final HashMap<Uri, DownloadRequest> downloads = new HashMap<>();

    public DownloadTracker(Context context, DataSource.Factory dataSourceFactory, DownloadManager downloadManager) {
    }

    /** The finished download of this URI, or null when it was not downloaded. */
    public DownloadRequest getDownloadRequest(Uri uri) {
        return downloads.get(uri);
    }
}
