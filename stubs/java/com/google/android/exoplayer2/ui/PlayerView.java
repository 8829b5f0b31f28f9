// Stand-in for ExoPlayer 2.x (PlayerView): a FrameLayout that shows a player. It has no video
// surface. The views a layout puts inside it are its controller, shown and hidden with
// showController / hideController (hidden at first). A player error is shown as text, from the
// error message provider.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.ErrorMessageProvider;

import java.util.ArrayList;
import java.util.List;

public class PlayerView extends FrameLayout {

    private final SubtitleView subtitleView;
    private final TextView errorMessageView;
    private final List<View> controllerViews = new ArrayList<>();
    private final Player.EventListener componentListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updateErrorMessage();
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            updateErrorMessage();
        }
    };
    private SimpleExoPlayer player;
    private ErrorMessageProvider<? super ExoPlaybackException> errorMessageProvider;
    private boolean useController = true;
    private boolean controllerVisible;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        subtitleView = new SubtitleView(context);
        addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        errorMessageView = new TextView(context);
        errorMessageView.setVisibility(GONE);
        addView(errorMessageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every child the layout declares becomes part of the controller here, whereas ExoPlayer's
        // PlayerView inflates its own controller view.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != subtitleView && child != errorMessageView) controllerViews.add(child);
        }
        updateControllerViews();
    }

    public void setPlayer(SimpleExoPlayer player) {
        if (this.player == player) return;
        if (this.player != null) this.player.removeListener(componentListener);
        this.player = player;
        if (player != null) player.addListener(componentListener);
        updateErrorMessage();
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) hideController();
    }

    public boolean getUseController() {
        return useController;
    }

    /** Does nothing while the controller is not in use. */
    public void showController() {
        if (!useController) return;
        // Stays shown until hideController is called; ExoPlayer's also shows it on touch and hides
        // it again after a timeout.
        controllerVisible = true;
        updateControllerViews();
    }

    public void hideController() {
        controllerVisible = false;
        updateControllerViews();
    }

    public boolean isControllerVisible() {
        return controllerVisible;
    }

    public void setErrorMessageProvider(ErrorMessageProvider<? super ExoPlaybackException> errorMessageProvider) {
        this.errorMessageProvider = errorMessageProvider;
        updateErrorMessage();
    }

    /** One of the AspectRatioFrameLayout.RESIZE_MODE_ constants. */
    public void setResizeMode(int resizeMode) {
        // Only stored: with no video to lay out, nothing is resized, unlike ExoPlayer, which
        // applies the mode to its content frame.
        this.resizeMode = resizeMode;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    /** There is no video surface to pause. */
    public void onPause() {
    }

    /** Null: the stand-in renders no video. */
    public View getVideoSurfaceView() {
        return null;
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    private void updateControllerViews() {
        for (View view : controllerViews) {
            view.setVisibility(controllerVisible ? VISIBLE : GONE);
        }
    }

    private void updateErrorMessage() {
        ExoPlaybackException error = player != null ? player.getPlaybackError() : null;
        if (error != null && errorMessageProvider != null) {
            errorMessageView.setText(errorMessageProvider.getErrorMessage(error).second);
            errorMessageView.setVisibility(VISIBLE);
        } else {
            errorMessageView.setVisibility(GONE);
        }
    }
}
