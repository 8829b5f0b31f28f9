// Stand-in for ExoPlayer 2.x (DefaultDownloaderFactory): makes the downloaders of a DownloadManager.
package com.google.android.exoplayer2.offline;

public final class DefaultDownloaderFactory {

    public DefaultDownloaderFactory(DownloaderConstructorHelper downloaderConstructorHelper) {
    }
}
