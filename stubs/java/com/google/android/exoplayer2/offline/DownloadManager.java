// Stand-in for ExoPlayer 2.x (DownloadManager): runs downloads from its index; the app starts none, so it holds nothing more.
package com.google.android.exoplayer2.offline;

import android.content.Context;

public final class DownloadManager {

    public DownloadManager(Context context, DefaultDownloadIndex downloadIndex, DefaultDownloaderFactory downloaderFactory) {
    }
}
