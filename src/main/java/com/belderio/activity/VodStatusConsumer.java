/*
 * Puts the received string into the VOD status text view and makes the view visible, where 0 is
 * View.VISIBLE; an empty string still shows the view.
 */
package com.belderio.activity;

import io.reactivex.functions.Consumer;

public final class VodStatusConsumer implements Consumer {
    public final MainVodActivity activity;

    public VodStatusConsumer(MainVodActivity mainVodActivity) {
        this.activity = mainVodActivity;
    }

    @Override
    public final void accept(Object obj) {
        String status = (String) obj;
        activity.mBinding.statusTv.setText(status);
        activity.mBinding.statusTv.setVisibility(0);
    }
}
