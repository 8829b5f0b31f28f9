package com.belderio.model.activities;

import android.view.View;

import com.kanawat.R;

import es.dmoral.toasty.Toasty;

/**
 * Info toast with the loading message. Duration 1 is Toast.LENGTH_LONG, and callers post it with
 * runOnUiThread.
 */
public final class ToastLoadingRunnable implements Runnable {
    public final View view;

    @Override // java.lang.Runnable
    public final void run() {
        Toasty.info(this.view.getContext(), (CharSequence) this.view.getContext().getString(R.string.loading_content_please_wait), 1).show();
    }

    public ToastLoadingRunnable(View view) {
        this.view = view;
    }
}
