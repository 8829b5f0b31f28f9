package com.belderio.model.activities;

import android.view.View;
import android.widget.Toast;

import com.kanawat.R;

/**
 * Duration 0 is Toast.LENGTH_SHORT. This is posted to the UI thread because callers run on a
 * worker thread.
 */
public final class ToastNoFavoritesRunnable implements Runnable {
    public final View view;

    @Override // java.lang.Runnable
    public final void run() {
        Toast.makeText(this.view.getContext(), R.string.without_favorited_content, 0).show();
    }

    public ToastNoFavoritesRunnable(View view) {
        this.view = view;
    }
}
