// Stand-in for ExoPlayer 2.x (FileDataSourceFactory): reads local files.
package com.google.android.exoplayer2.upstream;

public final class FileDataSourceFactory implements DataSource.Factory {

    public FileDataSourceFactory() {
    }
}
