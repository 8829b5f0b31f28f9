/*
 * Opens MovieDetailsActivity for the Stream it receives, passed in the intent as the
 * "extraMovieId" extra.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.xtream.Stream;

import android.content.Intent;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class _$$Lambda$MainVodActivity$uPhcEyvrlY0Uy09MOwj2dJhr07Q implements Consumer {
    public final MainVodActivity activity;

    public _$$Lambda$MainVodActivity$uPhcEyvrlY0Uy09MOwj2dJhr07Q(MainVodActivity mainVodActivity) {
        this.activity = mainVodActivity;
    }

    public final void accept(Object obj) {
        MainVodActivity mainVodActivity = this.activity;
        Objects.requireNonNull(mainVodActivity);
        Intent intent = new Intent(mainVodActivity, MovieDetailsActivity.class);
        // The cast throws ClassCastException if anything other than a Stream arrives.
        intent.putExtra("extraMovieId", (Stream) obj);
        mainVodActivity.startActivity(intent);
    }
}
