// Stand-in for ExoPlayer 2.x (SimpleCache): a cache in one folder, which it makes; the stand-in stores nothing in it.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;

public final class SimpleCache implements Cache {

    public SimpleCache(File cacheDir, NoOpCacheEvictor evictor, DatabaseProvider databaseProvider) {
        cacheDir.mkdirs();
    }
}
