// Stand-in for ExoPlayer 2.x (BehindLiveWindowException): playback fell behind the window a live stream still serves.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {

    public BehindLiveWindowException() {
    }
}
