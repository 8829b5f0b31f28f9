package com.belderio.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.belderio.base.BaseActivity;
import com.kanawat.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import es.dmoral.toasty.Toasty;

/**
 * Plays the YouTube video whose id is passed in "extraTrailerId"; without an id it finishes with a
 * message.
 */
public class YouTubePlayerActivity extends BaseActivity {
    public String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoId = getIntent().getStringExtra("extraTrailerId");
        if (TextUtils.isEmpty(videoId)) {
            Toasty.error(this, getString(R.string.trailer_not_available), Toast.LENGTH_LONG, true).show();
            finish();
            return;
        }
        setContentView(R.layout.activity_youtube_player);
        YouTubePlayerView playerView = findViewById(R.id.youtube_player_view);
        // The view follows the activity's lifecycle and releases the player when it is destroyed.
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0);
            }
        });
    }
}
