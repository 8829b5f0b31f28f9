// Stand-in for ExoPlayer 2.x (CacheDataSourceFactory): data sources that read a cache first and fall back to upstream.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSourceFactory implements DataSource.Factory {

    /** A null sink factory makes the cache read-only. */
    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory,
                                  DataSource.Factory cacheReadDataSourceFactory,
                                  DataSink.Factory cacheWriteDataSinkFactory, int flags,
                                  CacheDataSource.EventListener eventListener,
                                  CacheKeyFactory cacheKeyFactory) {
    }
}
