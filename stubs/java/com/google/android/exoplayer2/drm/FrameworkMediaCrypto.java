// Stand-in for ExoPlayer 2.x (FrameworkMediaCrypto): the crypto type a DefaultDrmSessionManager is typed with.
package com.google.android.exoplayer2.drm;

public final class FrameworkMediaCrypto {

    private FrameworkMediaCrypto() {
    }
}
