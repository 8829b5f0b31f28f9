/*
 * Completion action that makes the VOD activity run checkHasStream, then hides the status text.
 */
package com.belderio.activity;

import io.reactivex.functions.Action;

public final class VodCompleteAction implements Action {
    public final MainVodActivity activity;

    public VodCompleteAction(MainVodActivity mainVodActivity) {
        this.activity = mainVodActivity;
    }

    @Override
    public final void run() {
        activity.checkHasStream();
        // 8 is View.GONE.
        activity.mBinding.statusTv.setVisibility(8);
    }
}
