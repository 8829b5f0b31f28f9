// Stand-in for ExoPlayer 2.x (MediaCodecInfo): names a decoder.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecInfo {

    public final String name;

    public MediaCodecInfo(String name) {
        this.name = name;
    }
}
