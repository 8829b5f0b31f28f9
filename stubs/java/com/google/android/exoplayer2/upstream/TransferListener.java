// Stand-in for ExoPlayer 2.x (TransferListener): hears of data transfers.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
