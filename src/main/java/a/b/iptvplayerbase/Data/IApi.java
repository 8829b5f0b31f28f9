/*
 * Describes the HTTP API as a Retrofit interface: each method is a GET relative to the base URL,
 * and its reply is parsed into the named model type. Most calls return an RxJava Single that emits
 * one parsed body; changeChannel returns a Completable, which only signals success or failure.
 * Fixed query parameters such as action sit in the path, and Retrofit appends the @Query or
 * @QueryMap values after them.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.eai.Movies;
import a.b.iptvplayerbase.Model.eai.Series;
import a.b.iptvplayerbase.Model.middleware.AuthenticationMiddleware;
import a.b.iptvplayerbase.Model.xmltv.XmlTv;
import a.b.iptvplayerbase.Model.xtream.Authentication;
import a.b.iptvplayerbase.Model.xtream.Category;
import a.b.iptvplayerbase.Model.xtream.Epg;
import a.b.iptvplayerbase.Model.xtream.Info;
import a.b.iptvplayerbase.Model.xtream.Stream;
import a.b.iptvplayerbase.Model.xtream.TivimateAuth;
import a.b.iptvplayerbase.Model.xtream.seriesInfo.Season;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IApi {
    @GET("xmltv.php")
    @Headers({"Content-Type:application/json"})
    Single<XmlTv> getEpg();

    /**
     * The caller supplies the whole Cookie header value, which is sent as given.
     */
    @GET("tivimate.php?action=mag_info")
    @Headers({"Content-Type:application/json"})
    Single<TivimateAuth> getMagAuth(@Header("Cookie") String cookie);

    /**
     * Each map entry becomes one query parameter appended after action=changeChannel.
     */
    @GET("api/v1/api.php?action=changeChannel")
    @Headers({"Content-Type:application/json"})
    Completable changeChannel(@QueryMap Map<String, String> map);

    /**
     * The api/v1 auth reply is parsed as AuthenticationMiddleware, not Authentication.
     */
    @GET("api/v1/api.php?action=auth")
    @Headers({"Content-Type:application/json"})
    Single<AuthenticationMiddleware> getEaiAuth(@QueryMap Map<String, String> map);

    /**
     * Credentials travel in the query string; for example authentication("u", "p") requests
     * player_api.php?username=u&password=p.
     */
    @GET("player_api.php")
    @Headers({"Content-Type:application/json"})
    Single<Authentication> authentication(@Query("username") String username, @Query("password") String password);

    @GET("player_api.php?action=get_live_categories")
    @Headers({"Content-Type:application/json"})
    Single<ArrayList<Category>> getLiveCategories();

    @GET("player_api.php?action=get_vod_categories")
    @Headers({"Content-Type:application/json"})
    Single<ArrayList<Category>> getVodCategories();

    @GET("player_api.php?action=get_series_categories")
    @Headers({"Content-Type:application/json"})
    Single<ArrayList<Category>> getSeriesCategories();

    @GET("player_api.php?action=get_live_streams")
    @Headers({"Content-Type:application/json"})
    Single<ArrayList<Stream>> getLiveStreams();

    @GET("player_api.php?action=get_vod_streams")
    @Headers({"Content-Type:application/json"})
    Single<ArrayList<Stream>> getVodStreams();

    /**
     * Example: getVodInfo(42) requests player_api.php?action=get_vod_info&vod_id=42.
     */
    @GET("player_api.php?action=get_vod_info")
    @Headers({"Content-Type:application/json"})
    Single<Info> getVodInfo(@Query("vod_id") int vodId);

    /**
     * The package is spelled out because Series here already names the imported eai type.
     */
    @GET("player_api.php?action=get_series")
    @Headers({"Content-Type:application/json"})
    Single<ArrayList<a.b.iptvplayerbase.Model.xtream.series.Series>> getSeries();

    @GET("player_api.php?action=get_series_info")
    @Headers({"Content-Type:application/json"})
    Single<Season> getSeriesInfo(@Query("series_id") int seriesId);

    @GET("player_api.php?action=get_simple_data_table")
    @Headers({"Content-Type:application/json"})
    Single<Epg> getEpgByStream(@Query("stream_id") int streamId);

    /**
     * Same username and password query parameters as authentication, but against the api/v1 path.
     */
    @GET("api/v1/api.php?action=getVodStream")
    @Headers({"Content-Type:application/json"})
    Single<Movies> getEaiMovies(@Query("username") String username, @Query("password") String password);

    @GET("api/v1/api.php?action=getSeriesStream")
    @Headers({"Content-Type:application/json"})
    Single<Series> getEaiSeries(@Query("username") String username, @Query("password") String password);
}
