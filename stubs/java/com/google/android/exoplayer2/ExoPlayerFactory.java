// Stand-in for ExoPlayer 2.x (ExoPlayerFactory): builds the stand-in SimpleExoPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Util;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultRenderersFactory renderersFactory,
                                                    DefaultTrackSelector trackSelector) {
        return newSimpleInstance(context, renderersFactory, trackSelector, new DefaultLoadControl(), null, Util.getLooper());
    }

    /**
     * drmSessionManager may be null for clear content. Listeners are called on the thread that
     * calls the player, which is the looper's thread for the app.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultRenderersFactory renderersFactory,
                                                    DefaultTrackSelector trackSelector, DefaultLoadControl loadControl,
                                                    DefaultDrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                                                    Looper looper) {
        return new SimpleExoPlayer(drmSessionManager);
    }
}
