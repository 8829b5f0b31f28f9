// Stand-in for ExoPlayer 2.x (MediaSource): the media a player is prepared with; it keeps its URI.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {

    /** The stand-in's own: the URI the source was made for. */
    Uri getUri();
}
