// Stand-in for ExoPlayer 2.x (MediaCodecUtil): only its failure to query the device's decoders.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {

    private MediaCodecUtil() {
    }

    public static class DecoderQueryException extends Exception {

        public DecoderQueryException(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }
}
