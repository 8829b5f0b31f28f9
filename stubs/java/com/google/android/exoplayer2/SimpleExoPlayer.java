// Stand-in for ExoPlayer 2.x (SimpleExoPlayer): a player that decodes nothing. It keeps the state
// the app sets and reads (media source, play-when-ready, position, duration, volume) and tells its
// listeners of state changes: prepare() makes it READY, end() and fail() let a test play it to the
// end or make it fail.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    private final DefaultDrmSessionManager<FrameworkMediaCrypto> drmSessionManager;
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private boolean playing;
    private int windowIndex;
    private long positionMs;
    private long durationMs = C.TIME_UNSET;
    private float volume = 1f;
    private int videoScalingMode = 1;
    private SeekParameters seekParameters = SeekParameters.DEFAULT;
    private ExoPlaybackException playbackError;
    private boolean released;

    SimpleExoPlayer(DefaultDrmSessionManager<FrameworkMediaCrypto> drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    public void addListener(Player.EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        if (playbackState != STATE_IDLE) {
            for (Player.EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        }
        updateIsPlaying();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Starts over from position 0 with the given source; the source is ready at once. */
    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        windowIndex = 0;
        positionMs = 0;
        playbackError = null;
        setPlaybackState(STATE_READY);
    }

    public void seekTo(long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    /** The position is kept within 0 and the duration, when that is known. */
    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        long position = Math.max(0, positionMs);
        this.positionMs = durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
        for (Player.EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    /** C.TIME_UNSET until a test gives one with setDuration. */
    public long getDuration() {
        return durationMs;
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public float getVolume() {
        return volume;
    }

    public void setVideoScalingMode(int videoScalingMode) {
        this.videoScalingMode = videoScalingMode;
    }

    public int getVideoScalingMode() {
        return videoScalingMode;
    }

    public void setSeekParameters(SeekParameters seekParameters) {
        this.seekParameters = seekParameters == null ? SeekParameters.DEFAULT : seekParameters;
    }

    public SeekParameters getSeekParameters() {
        return seekParameters;
    }

    /** The error that stopped playback, or null. */
    public ExoPlaybackException getPlaybackError() {
        return playbackError;
    }

    /** Stops playback for good; listeners are dropped and hear nothing more. */
    public void release() {
        listeners.clear();
        released = true;
        playing = false;
        playbackState = STATE_IDLE;
    }

    // The members below are the stand-in's own, for tests.

    /** The source last given to prepare, or null. */
    public MediaSource getMediaSource() {
        return mediaSource;
    }

    /** The DRM session manager the player was built with, or null for clear content. */
    public DefaultDrmSessionManager<FrameworkMediaCrypto> getDrmSessionManager() {
        return drmSessionManager;
    }

    public boolean isReleased() {
        return released;
    }

    /** Sets the length of the media, which the stand-in cannot measure. */
    public void setDuration(long durationMs) {
        this.durationMs = durationMs;
    }

    /** Plays to the end: the position moves to the duration (when known) and listeners hear STATE_ENDED. */
    public void end() {
        if (durationMs != C.TIME_UNSET) positionMs = durationMs;
        setPlaybackState(STATE_ENDED);
    }

    /** Fails playback with the error: listeners hear STATE_IDLE, then onPlayerError. */
    public void fail(ExoPlaybackException error) {
        playbackError = error;
        setPlaybackState(STATE_IDLE);
        for (Player.EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    private void setPlaybackState(int state) {
        playbackState = state;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
        updateIsPlaying();
    }

    private void updateIsPlaying() {
        boolean isPlaying = playbackState == STATE_READY && playWhenReady;
        if (isPlaying == playing) return;
        playing = isPlaying;
        for (Player.EventListener listener : listeners) {
            listener.onIsPlayingChanged(isPlaying);
        }
    }
}
