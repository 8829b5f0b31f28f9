// Stand-in for ExoPlayer 2.x (Cache): a store of media bytes.
package com.google.android.exoplayer2.upstream.cache;

public interface Cache {
}
