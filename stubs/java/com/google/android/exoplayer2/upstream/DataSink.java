// Stand-in for ExoPlayer 2.x (DataSink): where a cache writes the bytes it reads.
package com.google.android.exoplayer2.upstream;

public interface DataSink {

    interface Factory {
    }
}
