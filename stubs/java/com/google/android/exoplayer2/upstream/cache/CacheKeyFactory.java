// Stand-in for ExoPlayer 2.x (CacheKeyFactory): names the cache entry of a request.
package com.google.android.exoplayer2.upstream.cache;

public interface CacheKeyFactory {
}
