// Stand-in for ExoPlayer 2.x (DefaultDrmSessionManager): ties a DRM scheme to its media DRM and license callback.
package com.google.android.exoplayer2.drm;

import java.util.HashMap;
import java.util.UUID;

public class DefaultDrmSessionManager<T> {

    private final HttpMediaDrmCallback callback;

    public DefaultDrmSessionManager(UUID uuid, FrameworkMediaDrm mediaDrm, HttpMediaDrmCallback callback,
                                    HashMap<String, String> optionalKeyRequestParameters, boolean multiSession) {
        if (!uuid.equals(mediaDrm.uuid)) throw new IllegalArgumentException("DRM scheme mismatch: " + uuid);
        this.callback = callback;
    }

    /** The stand-in's own, for tests. */
    public HttpMediaDrmCallback getMediaDrmCallback() {
        return callback;
    }
}
