/*
 * Loads details for a selected item in the background. A "series" type goes through getSeriesInfo,
 * and every other type goes through the API's getVodInfo. Each result reaches its callback on the
 * main thread, and the callback also receives the poster.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Data.ApiManager;
import a.b.iptvplayerbase.PlayerIptv;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public final class _$$Lambda$MainVodActivity$y7LUkroWhC2aL_ObWHqIgOEhatk implements Runnable {
    public final MainVodActivity activity;
    public final String poster;
    public final String type;
    /**
     * Passed unchanged as the id of the series or VOD info request.
     */
    public final int vodId;

    public _$$Lambda$MainVodActivity$y7LUkroWhC2aL_ObWHqIgOEhatk(MainVodActivity mainVodActivity, String str, int i, String str2) {
        this.activity = mainVodActivity;
        this.type = str;
        this.vodId = i;
        this.poster = str2;
    }

    public final void run() {
        MainVodActivity mainVodActivity = this.activity;
        String str = this.type;
        int i = this.vodId;
        String str2 = this.poster;
        Objects.requireNonNull(mainVodActivity);
        // Only the exact string "series" takes the series path; "Series" or "movie" both fall into
        // the VOD branch.
        if (!str.equals("series")) {
            PlayerIptv playerIptv = mainVodActivity.mPlayerIptv;
            // The ApiManager is created from the player's context on the first VOD request and
            // reused after that.
            if (playerIptv.api == null) {
                playerIptv.api = ApiManager.getInstance(playerIptv.context);
            }
            playerIptv.api.getVodInfo(i).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.computation()).doOnSuccess(new _$$Lambda$MainVodActivity$lG0jQMai5O5vhd2WltZIWr4osMY(mainVodActivity, str2)).subscribe();
            return;
        }
        mainVodActivity.mPlayerIptv.getSeriesInfo(i).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.computation()).doOnSuccess(new _$$Lambda$MainVodActivity$kWjM2uLv6CwMoDhRdHpVnTlgCsY(mainVodActivity, str2)).subscribe();
    }
}
