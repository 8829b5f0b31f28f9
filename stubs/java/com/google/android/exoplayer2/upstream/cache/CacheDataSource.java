// Stand-in for ExoPlayer 2.x (CacheDataSource): reads through a cache; here only its flags and listener type.
package com.google.android.exoplayer2.upstream.cache;

public final class CacheDataSource {

    /** Reads from upstream when reading the cache fails. */
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 1 << 1;

    public interface EventListener {
    }

    private CacheDataSource() {
    }
}
