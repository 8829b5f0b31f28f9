/*
 * A click on an episode first records the chosen season and episode under a preference key tied to
 * the series. It then launches VodPlayerActivity with the episode title, the result of
 * convertToStream, the series id, the season and the episode number as extras. The adapter
 * supplies the shared preferences and the series id, and the listener holds the clicked episode.
 */
package com.belderio.adapter;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.Episode;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.belderio.activity.VodPlayerActivity;

import java.util.Locale;

// Remembers the last chosen episode of the series and opens the player for it.
public final class EpisodesVodItemClickListener implements View.OnClickListener {
    public final EpisodesVodAdapter adapter;
    public final Episode item;

    public EpisodesVodItemClickListener(EpisodesVodAdapter episodesVodAdapter, Episode jsonMember1Item) {
        this.adapter = episodesVodAdapter;
        this.item = jsonMember1Item;
    }

    @Override
    public final void onClick(View view) {
        EpisodesVodAdapter episodesVodAdapter = this.adapter;
        Episode jsonMember1Item = this.item;
        SharedPreferences.Editor edit = episodesVodAdapter.sharedPreferences.edit();
        // Both the key and the value are formatted with the default locale. For example, series
        // 42, season 2, episode 5 stores "2|5" under "series_42_episode"; a later click on the
        // same series overwrites that key.
        edit.putString(String.format(Locale.getDefault(), "series_%s_episode", new Object[]{Integer.valueOf(episodesVodAdapter.seriesId)}), String.format(Locale.getDefault(), "%d|%d", new Object[]{Integer.valueOf(jsonMember1Item.getSeason()), Integer.valueOf(jsonMember1Item.getEpisodeNum())}));
        // apply() commits in memory and writes to disk in the background, so starting the player
        // below does not wait for the save.
        edit.apply();
        Intent intent = new Intent(view.getContext(), VodPlayerActivity.class);
        intent.putExtra("streamName", jsonMember1Item.getTitle());
        intent.putExtra("extraStreamId", jsonMember1Item.convertToStream());
        intent.putExtra("seriesId", episodesVodAdapter.seriesId);
        intent.putExtra("season", jsonMember1Item.getSeason());
        intent.putExtra("episode", jsonMember1Item.getEpisodeNum());
        // The activity is started from the clicked view's own context.
        view.getContext().startActivity(intent);
    }
}
