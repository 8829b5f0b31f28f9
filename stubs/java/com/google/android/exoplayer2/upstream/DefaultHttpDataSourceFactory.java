// Stand-in for ExoPlayer 2.x (DefaultHttpDataSourceFactory): HTTP reads with a user agent, timeouts and a redirect policy.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {

    public DefaultHttpDataSourceFactory(String userAgent, TransferListener listener, int connectTimeoutMillis,
                                        int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
    }
}
