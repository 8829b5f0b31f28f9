// Stand-in for ExoPlayer 2.x (DatabaseProvider): the database that download and cache indexes live in.
package com.google.android.exoplayer2.database;

public interface DatabaseProvider {
}
