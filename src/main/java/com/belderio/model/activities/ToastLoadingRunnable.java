package com.belderio.model.activities;

import android.view.View;
import android.widget.Toast;

import com.kanawat.R;

import es.dmoral.toasty.Toasty;

/**
 * Info toast with the loading message; callers post it with runOnUiThread.
 */
public final class ToastLoadingRunnable implements Runnable {
    public final View view;

    @Override
    public final void run() {
        Toasty.info(this.view.getContext(), this.view.getContext().getString(R.string.loading_content_please_wait), Toast.LENGTH_LONG).show();
    }

    public ToastLoadingRunnable(View view) {
        this.view = view;
    }
}
