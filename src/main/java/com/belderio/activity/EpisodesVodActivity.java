package com.belderio.activity;

import a.b.iptvplayerbase.Model.xtream.Stream;
import a.b.iptvplayerbase.PlayerIptv;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.belderio.base.BaseActivity;
import com.belderio.databinding.ActivityEpisodesVodBinding;
import com.belderio.model.activities.EpisodesVodModel;
import com.kanawat.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Episodes of the series stream passed in "extraStreamId", two seasons at a time (data binding on
 * activity_episodes_vod). Holds no anonymous class: EpisodesVodActivity$1 is a class of its own.
 */
public class EpisodesVodActivity extends BaseActivity {
    public EpisodesVodModel mModel;
    public List<Integer> mSeasons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Stream stream = (Stream) getIntent().getSerializableExtra("extraStreamId");
        PlayerIptv playerIptv = new PlayerIptv(this, getPackageName());
        mModel = new EpisodesVodModel(this, playerIptv);
        mModel.seriesId = stream.getStreamId();
        mModel.seasonItemListener = new EpisodesVodActivity$1(this);
        ActivityEpisodesVodBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_episodes_vod);
        binding.setModel(mModel);
        // The consumer changes the bound model, so it runs on the main thread.
        playerIptv.getSeriesInfo(stream.getStreamId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EpisodesVodSeasonConsumer(this), new EpisodesVodErrorConsumer(this));
    }
}
