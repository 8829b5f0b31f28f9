// Stand-in for ExoPlayer 2.x (ActionFileUpgradeUtil): moves the legacy download action files of older
// versions into the download index. The stand-in cannot read their format: a file that is there fails.
package com.google.android.exoplayer2.offline;

import java.io.File;
import java.io.IOException;

public final class ActionFileUpgradeUtil {

    public interface DownloadIdProvider {
        String getId(DownloadRequest downloadRequest);
    }

    private ActionFileUpgradeUtil() {
    }

    /**
     * Does nothing when there is no action file. An existing one throws IOException, after it is
     * deleted if deleteOnFailure is set.
     */
    public static void upgradeAndDelete(File actionFilePath, DownloadIdProvider downloadIdProvider,
                                        DefaultDownloadIndex downloadIndex, boolean deleteOnFailure,
                                        boolean addNewDownloadsAsCompleted) throws IOException {
        if (!actionFilePath.exists()) return;
        if (deleteOnFailure) actionFilePath.delete();
        throw new IOException("Legacy action file not read: " + actionFilePath);
    }
}
