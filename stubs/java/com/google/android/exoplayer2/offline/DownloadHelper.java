// Stand-in for ExoPlayer 2.x (DownloadHelper): builds the media source that plays a download.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Unlike ExoPlayer's, whose sources load the media, each source made here only keeps the request's
 * URI, and the data source factory goes unused.
 */
public final class DownloadHelper {

    private DownloadHelper() {
    }

    public static MediaSource createMediaSource(DownloadRequest downloadRequest, DataSource.Factory dataSourceFactory) {
        switch (downloadRequest.type) {
            case DownloadRequest.TYPE_DASH:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(downloadRequest.uri);
            case DownloadRequest.TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(downloadRequest.uri);
            case DownloadRequest.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(downloadRequest.uri);
            case DownloadRequest.TYPE_PROGRESSIVE:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(downloadRequest.uri);
            default:
                throw new IllegalStateException("Unsupported type: " + downloadRequest.type);
        }
    }
}
