// Stand-in for ExoPlayer 2.x (DefaultLoadControl): the buffering policy handed to the player; the stand-in loads nothing, so it holds no settings.
package com.google.android.exoplayer2;

public class DefaultLoadControl {

    public DefaultLoadControl() {
    }
}
