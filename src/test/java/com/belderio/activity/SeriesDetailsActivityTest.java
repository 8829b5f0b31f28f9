package com.belderio.activity;


import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderio.AppTest;
import com.belderio.BeldeRioApp;
import com.belderio.database.AppDatabase;
import com.belderio.model.SeasonEpisode;
import com.belderio.model.Series;
import com.kanawat.R;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SeriesDetailsActivityTest extends AppTest {

    @Test
    public void listsTheSeasonsAndEpisodesAndPlaysAnEpisode() {
        BeldeRioApp app = (BeldeRioApp) RuntimeEnvironment.getApplication();
        assertTrue(saveAccountAndRefresh(true));
        Series series = null;
        for (Series s : AppDatabase.getInstance(app).seriesDao().getAllSeries().blockingGet()) {
            if (s.getId().equals("501")) series = s;
        }

        Intent intent = new Intent(app, SeriesDetailsActivity.class).putExtra("extraSeriesId", series);
        SeriesDetailsActivity details = Robolectric.buildActivity(SeriesDetailsActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> details.mLoadSeason.getVisibility() == View.GONE, 10000));
        assertEquals("Northern Station", details.mTitleTxtView.getText().toString());
        ListView seasons = details.findViewById(R.id.lv_seasons);
        assertEquals(2, seasons.getAdapter().getCount());
        assertEquals("Season 2", ((TextView) seasons.getAdapter().getView(1, null, seasons)).getText().toString());
        assertEquals(3, details.mEpisodeAdapter.getItemCount());

        seasons.performItemClick(null, 1, 0);
        RecyclerView episodes = details.findViewById(R.id.rv_episodes);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, episodes.getChildCount());
        assertEquals("Old Tracks", ((TextView) episodes.getChildAt(1)).getText().toString());
        episodes.getChildAt(1).performClick();
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(VodPlayerActivity.class.getName(), play.getComponent().getClassName());
        SeasonEpisode episode = (SeasonEpisode) play.getSerializableExtra("extraStreamId");
        assertTrue(episode.getUrl(), episode.getUrl().endsWith("/series/demo/demo123/501202.mkv"));
    }
}
