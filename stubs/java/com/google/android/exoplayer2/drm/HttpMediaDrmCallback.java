// Stand-in for ExoPlayer 2.x (HttpMediaDrmCallback): keeps the license server URL that key requests would go to.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class HttpMediaDrmCallback {

    private final String defaultLicenseUrl;

    public HttpMediaDrmCallback(String defaultLicenseUrl, HttpDataSource.Factory dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
    }

    /** The stand-in's own, for tests. */
    public String getLicenseServerUrl() {
        return defaultLicenseUrl;
    }
}
