// Stand-in for ExoPlayer 2.x (ExoDatabaseProvider): the app's DatabaseProvider; the stand-in's indexes keep nothing on disk.
package com.google.android.exoplayer2.database;

import android.content.Context;

public final class ExoDatabaseProvider implements DatabaseProvider {

    public ExoDatabaseProvider(Context context) {
    }
}
