/*
 * Shows a received status string in the main activity's status view, and hides the view when
 * AppUtils.isNullOrEmpty reports the string as null or empty.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.AppUtils;

import android.view.View;


import io.reactivex.functions.Consumer;

public final class StatusTextConsumer implements Consumer {
    public final MainActivity activity;

    public StatusTextConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        String status = (String) obj;
        activity.mStatus.setVisibility(!AppUtils.isNullOrEmpty(status) ? View.VISIBLE : View.GONE);
        // For a null or empty string the previous text is left in place, only hidden.
        if (!AppUtils.isNullOrEmpty(status)) {
            activity.mStatus.setText(status);
        }
    }
}
