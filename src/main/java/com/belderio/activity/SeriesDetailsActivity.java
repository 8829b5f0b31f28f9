package com.belderio.activity;

import a.b.iptvplayerbase.PlayerIptv;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderio.adapter.EpisodeAdapter;
import com.belderio.adapter.SeasonAdapter;
import com.belderio.base.BaseActivity;
import com.belderio.database.AppDatabase;
import com.belderio.model.Favorite;
import com.belderio.model.Series;
import com.bumptech.glide.Glide;
import com.kanawat.R;

import java.util.Collections;

/**
 * Details of the series passed in "extraSeriesId" (a Series): its seasons, loaded from the server
 * by LoadSeriesExtraRunnable and LoadSeasonsRunnable, and the episodes of the picked season.
 */
public class SeriesDetailsActivity extends BaseActivity {
    public Series series;
    public View mLoadSeason;
    public PlayerIptv mPlayerIptv;
    public ImageView mBackgroundImageView;
    public TextView mTitleTxtView;
    public TextView mOverviewTxtView;
    public SeasonAdapter mSeasonAdapter;
    public EpisodeAdapter mEpisodeAdapter;
    public Button mFavouriteBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_details);
        mLoadSeason = findViewById(R.id.pb_load_season);
        mBackgroundImageView = findViewById(R.id.iv_background_image);
        mTitleTxtView = findViewById(R.id.tv_movie_title);
        mOverviewTxtView = findViewById(R.id.tv_overview);
        mFavouriteBtn = findViewById(R.id.btn_favorite);
        mFavouriteBtn.setOnClickListener(v -> favouriteButtonClick());
        mPlayerIptv = new PlayerIptv(this, getPackageName());
        mSeasonAdapter = new SeasonAdapter(this);
        ListView seasons = findViewById(R.id.lv_seasons);
        seasons.setAdapter(mSeasonAdapter);
        seasons.setOnItemClickListener((parent, view, position, id) -> showSeason(position));
        mEpisodeAdapter = new EpisodeAdapter(this);
        RecyclerView episodes = findViewById(R.id.rv_episodes);
        episodes.setLayoutManager(new LinearLayoutManager(this));
        episodes.setAdapter(mEpisodeAdapter);
        new LoadSeriesExtraRunnable(this, getIntent()).run();
        buildFavoriteButtonState();
    }

    /** The label and icon follow the stored favourite state (origin 3), as on the movie details screen. */
    public void buildFavoriteButtonState() {
        boolean favorite = AppDatabase.getInstance(this).favoriteDao().isFavorite(series.getId(), 3) != 0;
        mFavouriteBtn.setText(favorite ? R.string.remove_favorite : R.string.add_favorite);
        mFavouriteBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(favorite ? R.drawable.ic_favorite_border_white_48dp : R.drawable.ic_favorite_white_48dp, 0, 0, 0);
    }

    /** Stores the opposite of the current state on the favourite row and on the series row that My list reads. */
    public void favouriteButtonClick() {
        AppDatabase database = AppDatabase.getInstance(this);
        series.favorite = database.favoriteDao().isFavorite(series.getId(), 3) == 0;
        database.favoriteDao().insOrUpdate(new Favorite(series.getId(), series.favorite, true, 3));
        database.seriesDao().insertSeries(Collections.singletonList(series));
        buildFavoriteButtonState();
    }

    /** Shows the series and its seasons as they are now, with the episodes of the first season. */
    public void populateUI(Series series) {
        mTitleTxtView.setText(series.getName());
        mOverviewTxtView.setText(series.getDescription());
        Glide.with(this).load(series.getIcon()).into(mBackgroundImageView);
        mSeasonAdapter.seasonsList = series.getSeasons();
        mSeasonAdapter.notifyDataSetChanged();
        if (mSeasonAdapter.getCount() > 0) {
            showSeason(0);
        }
    }

    public void showSeason(int position) {
        mEpisodeAdapter.episodes = series.getSeasons().get(position).getEpisodes();
        mEpisodeAdapter.seriesId = Integer.parseInt(series.getId());
        mEpisodeAdapter.season = Integer.parseInt(series.getSeasons().get(position).getNumber());
        mEpisodeAdapter.notifyDataSetChanged();
    }
}
