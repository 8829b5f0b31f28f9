/*
 * Binds xtream Episode items to data-bound item_episode_vod cards in a RecyclerView. Each bind
 * builds a fresh ItemEpisodeVodModel from the episode's image and title. It then attaches a click
 * listener that is given the adapter and that episode, and a key listener that is given the
 * adapter. The flags, seasonItemListener and seriesId stay in adapter fields set by the caller.
 */
package com.belderio.adapter;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.Episode;
import a.b.iptvplayerbase.PlayerIptv;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belderio.databinding.ItemEpisodeVodBinding;
import com.belderio.interfaces.ISeasonItemListener;
import com.belderio.model.adapters.ItemEpisodeVodModel;
import com.kanawat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One season row of the episodes screen: an item_episode_vod card per episode. A click plays the
 * episode; up or down on a row with previousOnUp / nextOnDown pages through the seasons.
 */
public class EpisodesVodAdapter extends RecyclerView.Adapter<EpisodesVodAdapter.ViewHolder> {
    public boolean previousOnUp;
    public boolean nextOnDown;
    public ISeasonItemListener seasonItemListener;
    /**
     * Starts empty; getItemCount reads its size, so nothing shows until items are assigned.
     */
    public List<Episode> mItems = new ArrayList<>();
    public SharedPreferences sharedPreferences;
    public int seriesId;

    public EpisodesVodAdapter(PlayerIptv playerIptv, SharedPreferences sharedPreferences, int seriesId) {
        this.sharedPreferences = sharedPreferences;
        this.seriesId = seriesId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_episode_vod, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Episode item = mItems.get(position);
        // An episode with no info is bound with a null image, leaving only its title to show.
        holder.binding.setModel(new ItemEpisodeVodModel(item.getInfo() != null ? item.getInfo().getMovieImage() : null, item.getTitle()));
        // Applies the new model at once rather than on the next frame, so a recycled card does not
        // briefly show the previous episode.
        holder.binding.executePendingBindings();
        // New listeners on every bind, because a recycled row now stands for a different episode.
        holder.itemView.setOnClickListener(new EpisodesVodItemClickListener(this, item));
        holder.itemView.setOnKeyListener(new EpisodesVodKeyListener(this));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemEpisodeVodBinding binding;

        public ViewHolder(ItemEpisodeVodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
