// Stand-in for ExoPlayer 2.x (DefaultTimeBar): a bar that shows the position within the duration.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws only the played part; ExoPlayer's also draws buffering, a scrubber and ad markers, and
 * seeks on touch.
 */
public class DefaultTimeBar extends View {

    private final Paint paint = new Paint();
    private long duration;
    private long position;

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        paint.setColor(0x33FFFFFF);
        canvas.drawRect(0, 0, width, height, paint);
        if (duration > 0) {
            float played = Math.max(0f, Math.min(1f, (float) position / duration));
            paint.setColor(Color.WHITE);
            canvas.drawRect(0, 0, width * played, height, paint);
        }
    }
}
