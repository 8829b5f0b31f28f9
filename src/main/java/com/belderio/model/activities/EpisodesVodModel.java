/*
 * Keeps the observable state for a screen that lays out a series' episodes two season rows at a
 * time. A static row setup step takes the page offset and a row number, picks that season's
 * episodes from the shared episode list, and writes the row's season heading. For the lower row it
 * also writes the heading of the season after it. It then fills the row's grid with a fresh
 * adapter, and each change is followed by a property notification so bound views refresh.
 */
package com.belderio.model.activities;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.Episode;
import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.leanback.widget.HorizontalGridView;

import com.annimon.stream.Stream;
import com.belderio.adapter.EpisodesVodAdapter;
import com.belderio.interfaces.ISeasonItemListener;
import com.kanawat.R;

import java.util.ArrayList;
import java.util.List;

public class EpisodesVodModel extends BaseObservable {

    public Context context;
    public PlayerIptv playerIptv;
    public ISeasonItemListener seasonItemListener;
    public int currentPage;
    public int totalSeason;
    public List<Episode> episodes;
    public String seasonTitle1;
    public String seasonTitle2;
    public String proxTitle;
    public String title;
    public String background;
    public int seriesId =  0;

    /**
     * Starts with an empty background and an empty episode list, so a row can be set up before any
     * episodes arrive and simply comes out empty.
     */
    public EpisodesVodModel(Context context, PlayerIptv playerIptv) {

        this.background = "";
        this.context = context;
        this.playerIptv = playerIptv;
        episodes = new ArrayList<>();
    }

    public static void setupEpisodeRow(View view, EpisodesVodModel model, int season, int currentPage, int totalSeason, int totalEpisode) {
        if (model == null) {
            return;
        }
        // The season shown in this row is the page offset plus the row number, counted from 0:
        // page 2, row 1 gives season index 3.
        int index = currentPage + season;
        // An index at or past totalSeason streams an empty list, so the row gets no episodes and a
        // blank heading.
        Stream<Episode> episodes1
                = (index < totalSeason)
                ? Stream.of(model.episodes)
                : Stream.of(new ArrayList<Episode>());
        List<Episode> filteredEpisodes = episodes1.filter(new SeasonPredicate(index)).toList();

        if (season == 0) {
            // The heading shows the 1-based season number, so index 3 becomes 4; with no matching
            // episodes it is cleared instead.
            index = (filteredEpisodes.size() > 0) ? index + 1 : 0;
            if (index == 0) {
                model.seasonTitle1 = "";
            } else {
                model.seasonTitle1 = model.context.getResources().getString(R.string.season_d, index);
            }
            model.notifyPropertyChanged(24);
        } else {
            index = (filteredEpisodes.size() > 0) ? index + 1 : 0;
            if (index == 0) {
                model.seasonTitle2 = "";
            } else {
                model.seasonTitle2 = model.context.getResources().getString(R.string.season_d, index);
            }
            model.notifyPropertyChanged(25);
        }

        if (filteredEpisodes.size() > 0) {

            HorizontalGridView rc = (HorizontalGridView) view;
            rc.setNumRows(1);
            EpisodesVodAdapter adapter = new EpisodesVodAdapter(model.playerIptv, PreferenceManager.getDefaultSharedPreferences(model.context), totalEpisode);
            // Only the top row (0) gets previousOnUp and only row 1 gets nextOnDown; the adapter
            // decides what those flags do.
            adapter.previousOnUp = season == 0;
            adapter.nextOnDown = season == 1;
            adapter.seasonItemListener = model.seasonItemListener;
            adapter.mItems = filteredEpisodes;
            adapter.notifyDataSetChanged();
            rc.setAdapter(adapter);


            if (season > 0) {
                // The next heading is the season after this row in 1-based terms: page 2, row 1
                // and totalSeason 5 give 4 < 5, so it shows 5; with totalSeason 4 it is cleared.
                index = (currentPage + season + 1 < totalSeason) ? currentPage + season + 2 : 0;
                model.setProxTitle(index);
            }
        } else if (season > 0) {
            // An empty lower row has no season after it either.
            model.setProxTitle(0);
        }
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        notifyPropertyChanged(5);
    }

    public void setProxTitle(int index) {
        if (index == 0) {
            this.proxTitle = "";
        } else {
            this.proxTitle = context.getResources().getString(R.string.season_d, index);
        }
        notifyPropertyChanged(21);
    }
}
