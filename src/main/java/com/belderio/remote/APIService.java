/*
 * Declares the backend's HTTP GET calls for Retrofit, each taking its query parameters from a map
 * the caller builds. Announcements and channel changes return a Call that the caller executes or
 * enqueues, while live, movie and series data come back as RxJava Singles.
 */
package com.belderio.remote;

import com.belderio.epg.TvEpgList;
import com.belderio.model.Live;
import com.belderio.model.Movies;
import com.belderio.model.SeriesResponse;
import com.belderio.remote.response.AnnouncementResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface APIService {
    @GET("/api/app/eai/lazylion/get_announcement_eai.php")
    Call<AnnouncementResponse> getAnnouncement(@QueryMap Map<String, String> params);

    @GET("/api/app/eai/lazylion/mac_login_v3.php")
    Single<Live> getLiveData(@QueryMap Map<String, String> params);

    @GET("/api/app/eai/lazylion/getMovies.php")
    Single<Movies> getMovies(@QueryMap Map<String, String> params);

    @GET("/api/app/eai/lazylion/getSeries.php")
    Single<SeriesResponse> getSeries(@QueryMap Map<String, String> params);

    @GET("/api/app/eai/changeChannel")
    Call<Object> changeChannel(@QueryMap Map<String, String> paramsMap);

    /**
     * An absolute URL passed here replaces the client's base URL, so guide data can come from
     * another host.
     */
    @GET
    Single<TvEpgList> getEpg(@Url String url);

}
