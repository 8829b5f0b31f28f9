// Stand-in for ExoPlayer 2.x (DefaultDownloadIndex): the index of downloads, kept in the given database.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.database.DatabaseProvider;

public final class DefaultDownloadIndex {

    public DefaultDownloadIndex(DatabaseProvider databaseProvider) {
    }
}
