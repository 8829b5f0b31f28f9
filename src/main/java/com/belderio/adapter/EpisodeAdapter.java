/*
 * Binds SeasonEpisode entries to focusable text rows in a RecyclerView and opens the player when a
 * row is clicked. The caller fills episodes and sets seriesId and season. The click listener reads
 * those two fields when the click happens, not when the row was bound, and sends them along with
 * the episode itself.
 */
package com.belderio.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderio.activity.VodPlayerActivity;
import com.belderio.model.SeasonEpisode;
import com.kanawat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The episodes of one season on the series details screen, one bouquet_list_item row each. A
 * click plays the episode in VodPlayerActivity.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.ViewHolder> {

    public Context context;
    /**
     * Starts empty, so getItemCount is 0 until a list is assigned.
     */
    public List<SeasonEpisode> episodes = new ArrayList<>();
    public int seriesId, season;

    public EpisodeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(context).inflate(R.layout.bouquet_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SeasonEpisode episode = episodes.get(position);
        holder.episodeName.setText(episode.getName());
        // Each bind sets a new listener over the row's earlier one, so a recycled row plays the
        // episode it now shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, VodPlayerActivity.class);
            intent.putExtra("streamName", episode.getName());
            intent.putExtra("extraStreamId", episode);
            intent.putExtra("seriesId", seriesId);
            intent.putExtra("season", season);
            // The episode number must parse as an integer; otherwise parseInt throws
            // NumberFormatException inside the click, before the activity starts.
            intent.putExtra("episode", Integer.parseInt(episode.getEpisodeNum()));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeAdapter adapter;
        public final TextView episodeName;

        public ViewHolder(EpisodeAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            episodeName = view.findViewById(R.id.tv_bouquet_name);
            // Made focusable so key navigation can move between rows; the focus listener is handed
            // both this holder and its view.
            view.setFocusable(true);
            view.setOnFocusChangeListener(new EpisodeFocusListener(this, view));
        }
    }
}
