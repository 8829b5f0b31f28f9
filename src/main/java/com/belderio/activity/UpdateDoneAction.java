/*
 * Runs on the main thread after the content download completes. It opens MainActivity with
 * alreadyUpdateContent set to true, then finishes the splash task and ends the process, as the
 * direct path in AuthResultConsumer does.
 */
package com.belderio.activity;

import android.content.Intent;

import androidx.core.app.ActivityCompat;

import io.reactivex.functions.Action;

public final class UpdateDoneAction implements Action {
    public final SplashScreen screen;

    public UpdateDoneAction(SplashScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        Intent intent = new Intent(this.screen, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("alreadyUpdateContent", true);
        this.screen.startActivity(intent);
        this.screen.finish();
        ActivityCompat.finishAffinity(this.screen);
        System.exit(0);
    }
}
