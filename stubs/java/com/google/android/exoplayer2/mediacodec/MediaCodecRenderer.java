// Stand-in for ExoPlayer 2.x (MediaCodecRenderer): only its failure to set up a decoder.
package com.google.android.exoplayer2.mediacodec;

public abstract class MediaCodecRenderer {

    private MediaCodecRenderer() {
    }

    public static class DecoderInitializationException extends Exception {

        /** The sample MIME type that needed a decoder. */
        public final String mimeType;
        public final boolean secureDecoderRequired;
        /** The decoder that failed to start, or null when none was found. */
        public final MediaCodecInfo codecInfo;

        public DecoderInitializationException(String message, Throwable cause, String mimeType,
                                              boolean secureDecoderRequired, MediaCodecInfo codecInfo) {
            super(message, cause);
            this.mimeType = mimeType;
            this.secureDecoderRequired = secureDecoderRequired;
            this.codecInfo = codecInfo;
        }
    }
}
