package com.belderio.remote;

import com.belderio.BeldeRioApp;
import com.belderio.model.Global;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Action;

/**
 * Marks First update content to false and app version. Clears the update status and signals completion.
 */
public final class UpdateCompleteAction implements Action {
    public final BeldeRioApp app;
    public final CompletableEmitter emitter;

    public UpdateCompleteAction(BeldeRioApp app, CompletableEmitter emitter) {
        this.app = app;
        this.emitter = emitter;
    }

    @Override
    public void run() {

        // Marks first-time content as done and records the version string. Both values are applied
        // together.
        Global.edGlobal.putBoolean("first_updated_content", false);
        Global.edGlobal.putString("app_version_", "4.20");
        Global.edGlobal.apply();
        app.statusUpdate.onNext("");
        // The updating flag is cleared before completion is signalled.
        app.setUpdatingContent(false);
        emitter.onComplete();
    }
}
