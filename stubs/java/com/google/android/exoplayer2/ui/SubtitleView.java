// Stand-in for ExoPlayer 2.x (SubtitleView): keeps the caption style it is given; the stand-in player has no subtitles to show.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.text.CaptionStyleCompat;

public final class SubtitleView extends View {

    private CaptionStyleCompat style;
    private boolean applyEmbeddedStyles = true;

    public SubtitleView(Context context) {
        super(context);
    }

    public void setStyle(CaptionStyleCompat style) {
        this.style = style;
    }

    public void setApplyEmbeddedStyles(boolean applyEmbeddedStyles) {
        this.applyEmbeddedStyles = applyEmbeddedStyles;
    }
}
