// Stand-in for ExoPlayer 2.x (ErrorMessageProvider): turns an error into the message a PlayerView shows.
package com.google.android.exoplayer2.util;

import android.util.Pair;

public interface ErrorMessageProvider<T extends Throwable> {

    /** The int is an error code; the String is the message shown. */
    Pair<Integer, String> getErrorMessage(T throwable);
}
