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
    public final void onFocusChange(View view, boolean z) {
        EpisodeAdapter.ViewHolder viewHolder = this.holder;
        View view2 = this.itemView;
        if (z) {
            view2.setBackground(viewHolder.adapter.context.getDrawable(R.drawable.movie_item_selector));
            // A marquee-ellipsized TextView scrolls only while selected, so this starts the name
            // marquee.
            viewHolder.episodeName.setSelected(true);
        } else {
            viewHolder.episodeName.setSelected(false);
        }
    }
}
