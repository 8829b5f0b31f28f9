/*
 * Closing action of a content update. It writes the first_updated_content and app_version_ keys to
 * Global.edGlobal and applies them, then clears the status text and switches off the app's
 * updating state. The emitter is completed last, so whoever waits on it resumes only after these
 * steps.
 */
package com.belderio.remote;

import com.belderio.BeldeRioApp;
import com.belderio.model.Global;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Action;

public final class UpdateFinishAction implements Action {

    public final BeldeRioApp app;
    public final CompletableEmitter emitter;

    public UpdateFinishAction(final BeldeRioApp app, final CompletableEmitter emitter) {
        this.app = app;
        this.emitter = emitter;
    }

    @Override
    public void run() {
        Global.edGlobal.putBoolean("first_updated_content", false);
        Global.edGlobal.putString("app_version_", "4.20");
        Global.edGlobal.apply();

        app.statusUpdate.onNext("");
        app.setUpdatingContent(false);

        // Runs after both preference keys are applied and updating is set to false.
        emitter.onComplete();
    }
}
