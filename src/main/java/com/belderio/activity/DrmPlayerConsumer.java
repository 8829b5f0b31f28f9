/*
 * Given a DRM token, builds a Widevine-protected ExoPlayer for the channel and starts it on the
 * activity's player view. The channel's DRM id is put into the token's license URL, and an HTTP
 * callback fetches licenses from that URL. A DRM session manager passes those licenses to the new
 * player. The player is stored on the activity and wired to its listener, view and volume. It is
 * then prepared with the media source built from the stored uri.
 */
package com.belderio.activity;

import com.google.android.exoplayer2.ExoPlayerFactory;

import a.b.iptvplayerbase.Model.eai.Channel;

import android.net.Uri;


import com.belderio.BeldeRioApp;
import com.belderio.model.TokenDrm;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import io.reactivex.functions.Consumer;

public final class DrmPlayerConsumer implements Consumer {

    public final LiveActivity liveActivity;
    public final Channel channel;
    public final DefaultRenderersFactory renderersFactory;
    public final Uri uri;

    public DrmPlayerConsumer(LiveActivity liveActivity, Channel channel, DefaultRenderersFactory factory, Uri uri) {
        this.liveActivity = liveActivity;
        this.channel = channel;
        this.renderersFactory = factory;
        this.uri = uri;
    }

    @Override
    public final void accept(Object obj) throws UnsupportedDrmException {
        TokenDrm token = (TokenDrm) obj;
        // The license URL is a template with a [content_id] placeholder; for example a template
        // ending in key/[content_id] and a channel DRM id of 42 give key/42.
        String replaced = token.getLicenseUrl().replace("[content_id]", channel.getDrm_id());

        HttpDataSource.Factory factory = ((BeldeRioApp) liveActivity.getApplication()).buildHttpDataSourceFactory();

        HttpMediaDrmCallback mediaDrmCallback = new HttpMediaDrmCallback(
                replaced,
                factory
        );

        // newInstance throws UnsupportedDrmException where Widevine is not supported, and accept
        // declares it so it reaches the caller.
        FrameworkMediaDrm frameworkMediaDrm = FrameworkMediaDrm.newInstance(Util.getDrmUuid(C.WIDEVINE_UUID.toString()));

        DefaultDrmSessionManager<FrameworkMediaCrypto> defaultDrmSessionManager = new DefaultDrmSessionManager<FrameworkMediaCrypto>(
                    Util.getDrmUuid(C.WIDEVINE_UUID.toString()),
                    frameworkMediaDrm, mediaDrmCallback,
                    null,
                    true
            );

        liveActivity.player = ExoPlayerFactory.newSimpleInstance(
                liveActivity,
                renderersFactory, liveActivity.trackSelector,
                new DefaultLoadControl(), defaultDrmSessionManager,
                Util.getLooper()
        );

        // The listener and the error message provider are inner classes of the activity, so they
        // are created through the activity instance.
        liveActivity.player.addListener(liveActivity.new PlayerEventListener());
        liveActivity.player.setPlayWhenReady(true);
        liveActivity.playerView.setPlayer(liveActivity.player);
        liveActivity.playerView.setUseController(false);
        liveActivity.playerView.setErrorMessageProvider(liveActivity.new PlayerErrorMessageProvider());
        liveActivity.playerView.setKeepScreenOn(true);
        liveActivity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

        liveActivity.player.setVideoScalingMode(1);

        liveActivity.mediaSource = liveActivity.buildMediaSource(uri);
        // The volume is set after prepare, so the new player starts at the activity's current
        // level.
        liveActivity.player.prepare(liveActivity.mediaSource);
        liveActivity.player.setVolume(liveActivity.currentVolume);
    }
}
