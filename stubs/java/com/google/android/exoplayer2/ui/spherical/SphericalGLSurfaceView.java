// Stand-in for ExoPlayer 2.x (SphericalGLSurfaceView): the surface of 360 video; the stand-in PlayerView never makes one.
package com.google.android.exoplayer2.ui.spherical;

import android.content.Context;
import android.opengl.GLSurfaceView;

public final class SphericalGLSurfaceView extends GLSurfaceView {

    public SphericalGLSurfaceView(Context context) {
        super(context);
    }
}
