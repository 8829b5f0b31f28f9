// Stand-in for ExoPlayer 2.x (DownloadRequest): what to download: an id, the stream type and the URI.
package com.google.android.exoplayer2.offline;

import android.net.Uri;

public final class DownloadRequest {

    public static final String TYPE_PROGRESSIVE = "progressive";
    public static final String TYPE_DASH = "dash";
    public static final String TYPE_HLS = "hls";
    public static final String TYPE_SS = "ss";

    public final String id;
    /** One of the TYPE_ constants. */
    public final String type;
    public final Uri uri;

    public DownloadRequest(String id, String type, Uri uri) {
        this.id = id;
        this.type = type;
        this.uri = uri;
    }
}
