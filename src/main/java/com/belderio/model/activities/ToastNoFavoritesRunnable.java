package com.belderio.model.activities;

import android.view.View;
import android.widget.Toast;

import com.kanawat.R;

/**
 * Posted to the UI thread, because callers run on a worker thread.
 */
public final class ToastNoFavoritesRunnable implements Runnable {
    public final View view;

    @Override
    public final void run() {
        Toast.makeText(this.view.getContext(), R.string.without_favorited_content, Toast.LENGTH_SHORT).show();
    }

    public ToastNoFavoritesRunnable(View view) {
        this.view = view;
    }
}
