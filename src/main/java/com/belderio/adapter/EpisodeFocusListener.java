/*
 * Each episode row gets one instance holding that row's view holder and item view. The holder
 * gives access to the adapter's context, used for the selector drawable, and to the episode name
 * view.
 */
package com.belderio.adapter;

import android.view.View;

import com.kanawat.R;

// Highlights an episode item and starts its name marquee while it has focus.
public final class EpisodeFocusListener implements View.OnFocusChangeListener {
    public final EpisodeAdapter.ViewHolder holder;
    public final View itemView;

    public EpisodeFocusListener(EpisodeAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        this.itemView = view;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // The background is set on every focus gain. The focus-loss branch never resets it, so
            // the selector drawable stays in place.
            itemView.setBackground(holder.adapter.context.getDrawable(R.drawable.movie_item_selector));
            // Putting the name view into the selected state is what lets a marquee-ellipsized
            // TextView scroll; clearing it on focus loss stops the scrolling.
            holder.episodeName.setSelected(true);
        } else {
            holder.episodeName.setSelected(false);
        }
    }
}
