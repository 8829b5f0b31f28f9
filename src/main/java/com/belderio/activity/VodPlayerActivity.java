/*
 * Plays a stream, movie or series episode from the launching intent in ExoPlayer, with remote keys
 * for the controller and volume, and saves and restores watch positions through PlayerIptv.
 * onCreate reads the intent, fills the title and backdrop, and calls initializePlayer with false,
 * which substitutes credentials and re-enters itself on the main thread with true to build the
 * player and media source. releasePlayer saves the position and track choices and drops the
 * player; onPause or onStop calls it depending on API level, and onStart rebuilds from streamUrl.
 * PlayerEventListener restores positions when playing starts, shows controls on end or error, and
 * requests the next episode.
 */
package com.belderio.activity;

import com.google.android.exoplayer2.ExoPlayerFactory;

import dagger.android.AndroidInjection;

import a.b.iptvplayerbase.Model.xtream.Stream;
import a.b.iptvplayerbase.PlayerIptv;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belderio.BeldeRioApp;
import com.belderio.base.BaseActivity;
import com.belderio.model.Movie;
import com.belderio.model.SeasonEpisode;
import com.belderio.utils.AppExecutors;
import com.belderio.utils.TrackSelectionDialog;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.Util;
import com.kanawat.R;

import es.dmoral.toasty.Toasty;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Map;

import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * Stream, movie and episode playback all key saved positions the same way: the stream's id, else
 * the movie's id parsed as an int, replaced by seriesId whenever it is nonzero. initializePlayer,
 * releasePlayer and onIsPlayingChanged each repeat that choice, so they must stay in step or
 * positions are saved and read under different keys.
 */
public class VodPlayerActivity extends BaseActivity {

    /**
     * Installed as the process-wide default CookieHandler in onCreate; its policy accepts cookies
     * only from the server that set them.
     */
    public static final CookieManager DEFAULT_COOKIE_MANAGER;
    /**
     * Created with the activity on the main thread, so the volume-hide and position runnables
     * posted here run on the UI thread.
     */
    public Handler cHandler = new Handler();
    /**
     * Player volume runs from 0 to maxVolume, and each DPAD left or right press moves it by
     * volumeStep. currentVolume holds the volume read at the last press, before that press's step,
     * and initializePlayer applies it to each new player. Example: at 1.0 a left press stores 1.0
     * and sets 0.9, so a rebuild starts at 1.0.
     */
    public float maxVolume = 1.0f;
    public float currentVolume = 1.0f;
    public float volumeStep = 0.1f;
    /**
     * Created in onCreate and used for saved durations, watch positions and series lookups;
     * initializePlayer and releasePlayer dereference it directly, so both need onCreate to have
     * run.
     */
    public @Nullable
    PlayerIptv mPlayerIptv;
    /**
     * Reset to 0 by onStart before each rebuild.
     */
    public long previousDuration = 0;
    public AlertDialog alertDialog;

    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * The source prepared on the current player; it is set together with the player in
     * initializePlayer and cleared in releasePlayer.
     */
    public MediaSource mediaSource;

    // Bind UI
    @BindView(R.id.movie_name_txt_player)
    public TextView movieNameTxtView;

    @BindView(R.id.img_background_player)
    public ImageView imageBackground;

    @BindView(R.id.player_view)
    public PlayerView playerView;

    @BindView(R.id.buttonPause)
    public Button btnPause;

    @BindView(R.id.selectTracksButton)
    @Nullable
    public Button selectTracksButton;

    @BindView(R.id.volume_layout)
    public ConstraintLayout volumeLayout;

    /**
     * Its max is set to maxVolume in onCreate, so progress is in the same 0 to 1 units as the
     * player volume.
     */
    @BindView(R.id.cDialSeek)
    public CircularSeekBar volumeSeekBar;

    /**
     * Null before the deferred build in initializePlayer and after releasePlayer; the key handlers
     * and releasePlayer check it, while setVolumeSeekBar relies on its callers to.
     */
    public @Nullable
    SimpleExoPlayer player;
    public @Nullable
    DefaultTrackSelector trackSelector;
    /**
     * Built in onCreate and replaced by the selector's current parameters in releasePlayer, so a
     * rebuilt player keeps the tracks chosen in the dialog.
     */
    public DefaultTrackSelector.Parameters trackSelectorParameters;
    /**
     * Set while the track selection dialog is open and cleared by its dismiss callback, so
     * repeated clicks open only one dialog.
     */
    public boolean isShowingTrackSelectionDialog;
    /**
     * Set from the app in onCreate, then replaced in each build by a DefaultDataSourceFactory with
     * the app's user agent; the media sources use the latter.
     */
    @Nullable public DataSource.Factory dataSourceFactory;
    /**
     * Read from the intent, 0 when absent. A nonzero seriesId becomes the position key, and all
     * three nonzero let an ended episode fetch the next one.
     */
    public int seriesId, season, episode;

    /**
     * Only ACTION_DOWN presses of back, enter, center, left and right get special handling; every
     * key-up and every other key falls through to the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        final boolean handled;
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN: {
                switch (event.getKeyCode()) {
                    // Back steps out one layer at a time: first the controller, then the volume
                    // overlay, and only when neither shows does it save the position, release the
                    // player and finish.
                    case KeyEvent.KEYCODE_BACK: {
                        if (playerView.isControllerVisible()) {
                            playerView.hideController();
                            handled = true;
                        } else if (volumeLayout.getVisibility() == View.VISIBLE) {
                            cHandler.removeCallbacks(volumeTicker);
                            volumeLayout.setVisibility(View.GONE);
                            handled = true;
                        } else {
                            if (playerView != null) releasePlayer();
                            finish();
                            handled = super.dispatchKeyEvent(event);
                        }
                        break;
                    }
                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_DPAD_CENTER: {
                        // The first press only reveals the controller; once it shows, the press
                        // goes on to the focused control, such as the pause button.
                        if (!playerView.isControllerVisible()) {
                            playerView.showController();
                            handled = true;
                        } else {
                            handled = super.dispatchKeyEvent(event);
                        }
                        break;
                    }
                    case KeyEvent.KEYCODE_DPAD_LEFT: {
                        // Left and right change the volume only while the controller is hidden;
                        // while it shows they go on to move focus between controls.
                        if (!playerView.isControllerVisible() && player != null) {
                            currentVolume = player.getVolume();
                            // A press at exactly 0 does nothing; above 0 the step may go negative,
                            // e.g. 0.05 - 0.1 = -0.05, which setVolumeSeekBar clamps to 0.
                            if (currentVolume > 0) setVolumeSeekBar(currentVolume - volumeStep);

                            handled = true;
                        } else {
                            handled = super.dispatchKeyEvent(event);
                        }
                        break;
                    }
                    case KeyEvent.KEYCODE_DPAD_RIGHT: {
                        if (!playerView.isControllerVisible() && player != null) {
                            currentVolume = player.getVolume();
                            // Stepping up stops once the volume read from the player reaches
                            // maxVolume.
                            if (currentVolume < maxVolume) setVolumeSeekBar(currentVolume + volumeStep);

                            handled = true;
                        } else {
                            handled = super.dispatchKeyEvent(event);
                        }
                        break;
                    }
                    default: {
                        handled = super.dispatchKeyEvent(event);
                    }
                }
                break;
            }
            default: {
                handled = super.dispatchKeyEvent(event);
            }
        }

        return handled;
    }

    /**
     * Applies a volume to the player and seek bar and shows the overlay for 2 seconds; the player
     * must be non-null. Each call cancels the previous hide before posting a new one, so the
     * 2-second countdown restarts from the latest press.
     */
    public final void setVolumeSeekBar(float curVolume) {
        if (curVolume < 0) {
            curVolume = 0;
        }
        player.setVolume(curVolume);
        volumeSeekBar.setProgress(curVolume);
        cHandler.removeCallbacks(volumeTicker);
        volumeLayout.setVisibility(View.VISIBLE);
        volumeTicker = () -> {
            volumeLayout.setVisibility(View.GONE);
        };
        cHandler.postDelayed(volumeTicker, 2000);
    }

    /**
     * Builds playback for url in two passes. With isDownload false it only substitutes credentials
     * and hands the url to an Rx Single, whose success or error re-enters this method on the main
     * thread with isDownload true. That second pass builds the player, picks the media source and
     * starts playback, but only when no player exists, so a call with a live player does nothing.
     */
    public final void initializePlayer(String url, boolean isDownload) {

        // The [username] and [password] placeholders are replaced with the values PlayerIptv
        // returns; a url without them passes unchanged.
        if (url.contains("[username]")) {
            url = url.replace("[username]", PlayerIptv.getUsername(VodPlayerActivity.this));
        }

        if (url.contains("[password]")) {
            url = url.replace("[password]", PlayerIptv.getPassword(VodPlayerActivity.this));
        }

        if (!isDownload) {
            final String streamUrl = url;

            // Resolve the url off the main thread, then start playback with it
            Single.create((SingleOnSubscribe<String>) emitter -> emitter.onSuccess(streamUrl))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .doOnSuccess(resolvedUrl -> {
                    // The re-entry is posted to the main thread, so when called from onCreate it
                    // runs only after onCreate returns, by which time seriesId, season and episode
                    // have been read from the intent.
                    initializePlayer(resolvedUrl, true);
                })
                .doOnError(throwable -> {
                    initializePlayer(streamUrl, true);
                })
                .subscribe();

            return;
        }

        // The null check makes a second queued call a no-op once the first has built the player.
        if (player == null) {
            // Saved with credentials already substituted, so onStart can rebuild from it after a
            // release.
            streamUrl = url;
            Uri uri = Uri.parse(url);

            BeldeRioApp application = (BeldeRioApp) getApplication();
            dataSourceFactory = new DefaultDataSourceFactory(VodPlayerActivity.this, application.getUserAgent());

            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();

            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory((BeldeRioApp) getApplication());
            renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);

            // The selector starts from trackSelectorParameters, so choices kept by the last
            // releasePlayer carry over to the new player.
            trackSelector = new DefaultTrackSelector(trackSelectionFactory);
            trackSelector.setParameters(trackSelectorParameters);

            player = ExoPlayerFactory.newSimpleInstance(VodPlayerActivity.this, renderersFactory, trackSelector);
            player.addListener(new PlayerEventListener());
            player.setPlayWhenReady(true);
            playerView.setPlayer(player);
            playerView.setErrorMessageProvider(new PlayerErrorMessageProvider());
            playerView.setKeepScreenOn(true);
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            // Borders on Texts
            CaptionStyleCompat captionStyleCompat = new CaptionStyleCompat(Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT, 4, Color.BLACK, null);
            playerView.getSubtitleView().setStyle(captionStyleCompat);
            playerView.getSubtitleView().setApplyEmbeddedStyles(false);
            player.setVideoScalingMode(1);
            MediaSource[] mediaSources = new MediaSource[1];

            BeldeRioApp downloadApplication = (BeldeRioApp) getApplication();
            downloadApplication.initDownloadManager();
            // initDownloadManager runs before the lookup; a download request recorded for this
            // exact uri plays the downloaded media instead of streaming.
            DownloadRequest downloadRequest = downloadApplication.downloadTracker.getDownloadRequest(uri);

            if (downloadRequest != null) {
                mediaSources[0] = DownloadHelper.createMediaSource(downloadRequest, dataSourceFactory);
            } else {

                @C.ContentType
                int type = Util.inferContentType(uri);
                // Otherwise the type is inferred from the uri, e.g. a path ending in .m3u8 gives
                // HLS and .mpd gives DASH, while an unrecognised extension falls to progressive;
                // the default branch throws for any other type value.
                switch (type) {
                    case C.TYPE_DASH:
                        mediaSources[0] = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                        break;
                    case C.TYPE_SS:
                        mediaSources[0] = new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                        break;
                    case C.TYPE_HLS:
                        mediaSources[0] = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                        break;
                    case C.TYPE_OTHER:
                        mediaSources[0] = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                        break;
                    default: {
                        throw new IllegalStateException("Unsupported type: " + type);
                    }
                }
            }
            mediaSource = mediaSources[0];
            // setPlayWhenReady(true) above makes playback start as soon as this source is
            // prepared.
            player.prepare(mediaSource);

            playerView.showController();
            // Focus goes to the pause button, so a center press while the controller shows acts on
            // it.
            btnPause.requestFocus();

            player.setVolume(currentVolume);

            int streamId = 0;
            if (stream != null) streamId = stream.getStreamId();
            else if (movie != null) streamId = Integer.parseInt(movie.getId());
            if (seriesId != 0) streamId = seriesId;

            PlayerIptv playerIptv = mPlayerIptv;
            playerIptv.getDurationForStreamId(String.valueOf(streamId))
                .subscribeOn(Schedulers.computation())
                .subscribe();

            // The track button is enabled only once the selector has something to show; the
            // listener refreshes it on each state change.
            updateButtonVisibility();

        }
    }

    // The url of the player last built, to build it again after onStop released it.
    @Nullable public String streamUrl;
    /**
     * At most one of stream and movie is set, chosen by the type of the extraStreamId extra; an
     * episode sets neither and is keyed by seriesId, which is 0 if absent.
     */
    @Nullable public Stream stream;
    @Nullable public Movie movie;

    /**
     * Order matters: the layout is set before ButterKnife binds the views, and mPlayerIptv and
     * trackSelectorParameters exist before any deferred build uses them. One extraStreamId extra
     * picks the content, a Stream, Movie or SeasonEpisode; each shows its title and image,
     * requests the deferred build and records the show on the disk IO executor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_player);
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
        mPlayerIptv = new PlayerIptv(this, getPackageName());

        // Installs the shared cookie manager as the JVM-wide default only when a different handler
        // is in place.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }

        SparseArray<Map<TrackGroupArray, DefaultTrackSelector.SelectionOverride>> selectionOverrides;
        SparseBooleanArray rendererDisabledFlags;

        selectionOverrides = new SparseArray<>();
        rendererDisabledFlags = new SparseBooleanArray();

        // Positional constructor with empty override and disabled-renderer maps, so the first
        // player starts with no forced tracks and no renderer disabled.
        trackSelectorParameters = new DefaultTrackSelector.Parameters(
            Integer.MAX_VALUE,
            Integer.MAX_VALUE,
            Integer.MAX_VALUE,
            Integer.MAX_VALUE,
            true,
            false,
            true,
            Integer.MAX_VALUE,
            Integer.MAX_VALUE,
            true,
            null,
            Integer.MAX_VALUE,
            Integer.MAX_VALUE,
            true,
            false,
            false,
            false,
            null,
            0,
            false,
            0,
            false,
            false,
            true,
            0,
            selectionOverrides,
            rendererDisabledFlags
        );

        dataSourceFactory = BeldeRioApp.instance.buildDataSourceFactory();
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }

        Intent intent = getIntent();
        if (intent != null) {

            if(intent.hasExtra("extraStreamId")) {

                if (intent.getSerializableExtra("extraStreamId") instanceof Stream) {
                    stream = (Stream) intent.getSerializableExtra("extraStreamId");

                    if (stream != null) {
                        String streamName = null;
                        // A streamName extra replaces the item's own name as the shown title; the
                        // icon still comes from the item.
                        if (intent.hasExtra("streamName")) {
                            streamName = intent.getStringExtra("streamName");
                            populateUI(streamName, stream.getStreamIcon());
                        } else {
                            populateUI(stream.getName(), stream.getStreamIcon());
                        }

                        // Any placeholders left in the url from getStreamUrl are substituted by
                        // initializePlayer.
                        initializePlayer(stream.getStreamUrl(this, false), false);

                    } else Toast.makeText(this, "Ocurred an error", Toast.LENGTH_SHORT).show();

                    // Runs whether or not the cast item was null, on the disk IO executor rather
                    // than the main thread.
                    AppExecutors.getInstance().diskIO.execute(BeldeRioApp::insertShowedShow);
                }

                if (intent.getSerializableExtra("extraStreamId") instanceof Movie) {
                    movie = (Movie) intent.getSerializableExtra("extraStreamId");

                    if (movie != null) {
                        String streamName = null;
                        if (intent.hasExtra("streamName")) {
                            streamName = intent.getStringExtra("streamName");
                            populateUI(streamName, movie.getStreamIcon());
                        } else {
                            populateUI(movie.getName(), movie.getStreamIcon());
                        }

                        // Movie urls have placeholders replaced here already, so the first pass in
                        // initializePlayer finds none left.
                        initializePlayer(movie.getStreamUrl().replace("[username]", PlayerIptv.getUsername(this)).replace("[password]", PlayerIptv.getPassword(this)), false);

                    } else Toast.makeText(this, "Ocurred an error", Toast.LENGTH_SHORT).show();

                    AppExecutors.getInstance().diskIO.execute(BeldeRioApp::insertShowedShow);
                }
            }

            // Checked outside hasExtra: a missing extra reads as null, and null fails every
            // instanceof, so nothing happens.
            if (intent.getSerializableExtra("extraStreamId") instanceof SeasonEpisode) {

                SeasonEpisode movie = (SeasonEpisode) intent.getSerializableExtra("extraStreamId");

                if (movie != null) {
                    populateUI(movie.getName(), movie.getImage());

                    initializePlayer(movie.getUrl(), false);

                } else Toast.makeText(this, "Ocurred an error", Toast.LENGTH_SHORT).show();

                AppExecutors.getInstance().diskIO.execute(BeldeRioApp::insertShowedShow);
            }

            seriesId = intent.getIntExtra("seriesId", 0);
            season = intent.getIntExtra("season", 0);
            episode = intent.getIntExtra("episode", 0);
        }

        volumeSeekBar.setMax(maxVolume);

    }

    /**
     * Sets the title and, when image is non-null, loads it into the background with Glide, showing
     * no_image while loading or on failure. A null image leaves the background as it was, and any
     * exception from the load is caught and dropped, so the title still shows.
     */
    public final void populateUI(String name, String image) {
        movieNameTxtView.setText(name);
        try {
            if (image != null) {
                RequestOptions requestOptions = new RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image);

                String imgFinal;
                // Both branches give a string equal to image, so Glide loads the given value as it
                // is.
                if (!image.equals("http")) {
                    imgFinal = "" + image;
                } else imgFinal = image;

                Glide.with(VodPlayerActivity.this)
                    .load(imgFinal)
                    .apply(requestOptions).into(imageBackground);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pending volume hides and position updates are cancelled on pause. On API 23 and lower the
     * player is released here, while newer levels release it in onStop, so each level releases
     * once per pause and stop cycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (volumeTicker != null) cHandler.removeCallbacks(volumeTicker);
        if (positionRunnable != null) cHandler.removeCallbacks(positionRunnable);
        if (Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    /**
     * Only on API levels above 23 does onStart resume a spherical surface and rebuild; the rebuild
     * needs a released player and a streamUrl saved by an earlier build.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                View surfaceView = playerView.getVideoSurfaceView();
                if (surfaceView instanceof SphericalGLSurfaceView) {
                    ((SphericalGLSurfaceView) surfaceView).onResume();
                }
            }
            // onStop released the player: build it again and offer the saved position again.
            if (player == null && streamUrl != null) {
                // Passing false sends streamUrl through the deferred first pass again, like the
                // initial build.
                previousDuration = 0;
                initializePlayer(streamUrl, false);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    /**
     * Saves the current position under the position key, keeps the selector's parameters for the
     * next build, then releases and clears the player, source and selector. With no player it does
     * nothing, so a back-key release followed by onPause or onStop saves only once.
     */
    public final void releasePlayer() {
        if (player != null) {
            int streamId = 0;
            if (stream != null) streamId = stream.getStreamId();
            else if (movie != null) streamId = Integer.parseInt(movie.getId());
            if (seriesId != 0) streamId = seriesId;

            PlayerIptv playerIptv = mPlayerIptv;
            playerIptv.setWatchDuration(streamId, player.getCurrentPosition());

            if (trackSelector != null) trackSelectorParameters = trackSelector.getParameters();

            player.release();
            player = null;
            mediaSource = null;
            trackSelector = null;
        }
    }

    /**
     * Enables the track button only when there is a player and a selector whose tracks the dialog
     * can show.
     */
    public final void updateButtonVisibility() {
        selectTracksButton.setEnabled(player != null && TrackSelectionDialog.willHaveContent(trackSelector));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.selectTracksButton)
    public void setSelectTracksButtonClick(View view) {
        // The view check ignores clicks from any other view; the flag blocks a second dialog until
        // the dismiss callback clears it.
        if (view == selectTracksButton && !isShowingTrackSelectionDialog && TrackSelectionDialog.willHaveContent(trackSelector)) {
            isShowingTrackSelectionDialog = true;
            TrackSelectionDialog dialog = TrackSelectionDialog.createForTrackSelector(trackSelector, (dismissedDialog) -> isShowingTrackSelectionDialog = false);
            dialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Cycles the resize mode by adding 1 and wraps from ZOOM back to FIT. With ExoPlayer's values,
     * FIT 0 through ZOOM 4, a player started in FILL goes FILL, ZOOM, FIT, FIXED_WIDTH,
     * FIXED_HEIGHT, FILL.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.aspectSizePause})
    public void setVideoAspectSize() {
        int resizeMode = playerView.getResizeMode();
        if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        } else {
            playerView.setResizeMode(resizeMode + 1);
        }
    }

    /**
     * Both are posted on cHandler: volumeTicker is replaced on each volume change and hides the
     * overlay, while positionRunnable is removed whenever playback stops or the activity pauses.
     */
    public Runnable positionRunnable;
    public Runnable volumeTicker;

    /**
     * Added to each newly built player and feeds playback events back into the activity's state
     * and views.
     */
    public class PlayerEventListener implements Player.EventListener {

        public final VodPlayerActivity activity = VodPlayerActivity.this;

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // When playback ends, an episode with seriesId, season and episode all nonzero fetches
            // series info off the main thread and hands it to NextEpisodeConsumer on the main
            // thread, with failures going to NoOpErrorConsumer. The controller shows on every end,
            // whether or not a next episode is requested.
            if (playbackState == Player.STATE_ENDED) {
                if (seriesId != 0 && season != 0 && episode != 0) {

                    Toasty.info(VodPlayerActivity.this, getString(R.string.getting_next_episode), Toast.LENGTH_SHORT, true).show();

                    mPlayerIptv.getSeriesInfo(seriesId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.computation())
                        .subscribe(new NextEpisodeConsumer(this), NoOpErrorConsumer.INSTANCE);
                }

                playerView.showController();
            }

            // Runs on every state change, since the selector's tracks are known only after
            // preparation.
            updateButtonVisibility();
        }

        @Override
        public void onIsPlayingChanged(boolean playing) {
            // This runs every time playing turns true: the saved position is offered once (see
            // PlaybackPositionConsumer), and the position tracker restarts.
            if (playing) {

                int streamId = 0;
                if (stream != null) streamId = stream.getStreamId();
                else if (movie != null) streamId = Integer.parseInt(movie.getId());
                if (seriesId != 0) streamId = seriesId;

                // The played duration is read on an IO thread and delivered to
                // PlaybackPositionConsumer on the main thread; failures go to
                // PositionUpdateErrorConsumer.
                mPlayerIptv.mStreamPlayedDurationDaoAccess.getPlayedDuration(streamId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PlaybackPositionConsumer(this), new PositionUpdateErrorConsumer(this));
            } else {
                // Stops position tracking whenever playing turns false, such as on pause,
                // buffering or end.
                cHandler.removeCallbacks(positionRunnable);
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {

            player.getPlaybackError();

        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            boolean isBehindLiveWindow = false;
            // getSourceException may only be called for source errors, hence the type check; the
            // loop walks the whole cause chain because the live-window exception may be wrapped.
            if (e.type == ExoPlaybackException.TYPE_SOURCE) {
                Throwable cause = e.getSourceException();
                while (cause != null) {
                    if (cause instanceof BehindLiveWindowException) {
                        isBehindLiveWindow = true;
                        break;
                    }
                    cause = cause.getCause();
                }
            }
            if (!isBehindLiveWindow) {
                // Show the controls and any relevant error message if it is not a isBehindLiveWindow case.
                updateButtonVisibility();
                playerView.showController();
            }
        }

    }

    /**
     * Turns player errors into the text PlayerView shows; only renderer errors from decoder
     * initialization get a specific message, and every other error gets error_generic.
     */
    public class PlayerErrorMessageProvider implements ErrorMessageProvider<ExoPlaybackException> {
        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
            String errorString = getString(R.string.error_generic);
            if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                Exception cause = e.getRendererException();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    // Special case for decoder initialization failures.
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                    // A null codecInfo means no decoder was picked: the decoder query failed, a
                    // secure decoder was needed, or none exists for the mime type. Otherwise a
                    // decoder was found but could not be created, and its name goes into the
                    // message.
                    if (decoderInitializationException.codecInfo == null) {
                        if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = getString(R.string.error_querying_decoders);
                        } else if (decoderInitializationException.secureDecoderRequired) {
                            errorString = getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                        } else {
                            errorString = getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                        }
                    } else {
                        errorString = getString(R.string.error_instantiating_decoder, decoderInitializationException.codecInfo.name);
                    }
                }
            }
            return Pair.create(0, errorString);
        }
    }
}
