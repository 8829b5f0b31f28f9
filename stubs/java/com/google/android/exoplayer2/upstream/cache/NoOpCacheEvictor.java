// Stand-in for ExoPlayer 2.x (NoOpCacheEvictor): an evictor that never evicts, so cached media stays until removed.
package com.google.android.exoplayer2.upstream.cache;

public final class NoOpCacheEvictor {

    public NoOpCacheEvictor() {
    }
}
