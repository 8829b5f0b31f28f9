/*
 * Watches D-pad presses on the episode list. When the adapter's previousOnUp or nextOnDown flag
 * allows it, an up or down press moves the season model's current page instead of moving focus.
 * The model is reached by casting the adapter's seasonItemListener to EpisodesVodActivity$1 and
 * reading this$0.mModel, so that listener must be of that type or the cast throws.
 */
package com.belderio.adapter;

import android.view.KeyEvent;
import android.view.View;

import com.belderio.activity.EpisodesVodActivity$1;
import com.belderio.model.activities.EpisodesVodModel;

// Pages through the seasons two at a time when the focus leaves the episode list up or down.
public final class EpisodesVodKeyListener implements View.OnKeyListener {
    public final EpisodesVodAdapter episodesVodAdapter;

    public EpisodesVodKeyListener(EpisodesVodAdapter episodesVodAdapter) {
        this.episodesVodAdapter = episodesVodAdapter;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only key-down events act; key-up events and keys that are neither matched nor flagged
        // return false and are handled normally.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && episodesVodAdapter.previousOnUp) {
                EpisodesVodModel model = ((EpisodesVodActivity$1) episodesVodAdapter.seasonItemListener).this$0.mModel;
                int page = model.currentPage - 2;
                // From page 1, stepping back two gives -1, so the page stays where it is.
                if (page >= 0) {
                    model.setCurrentPage(page);
                }
                // The up press is consumed even when the page did not change, so focus cannot
                // leave the list while previousOnUp is set.
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && episodesVodAdapter.nextOnDown) {
                EpisodesVodModel model = ((EpisodesVodActivity$1) episodesVodAdapter.seasonItemListener).this$0.mModel;
                int page = model.currentPage + 2;
                // With totalSeason 5 and currentPage 4, the target 6 is not below 5, so nothing
                // changes, yet the key is still consumed on the next line.
                if (page < model.totalSeason) {
                    model.setCurrentPage(page);
                }
                return true;
            }
        }
        return false;
    }
}
