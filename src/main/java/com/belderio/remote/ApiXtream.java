/*
 * Declares two Retrofit GET calls that return RxJava Singles: one fetches all data for a username
 * and password, the other a DRM token for a stream, both sent as query parameters.
 */
package com.belderio.remote;

import com.belderio.model.AllData;
import com.belderio.model.TokenDrm;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiXtream {

    @GET("/eai/v1/eai.php?action=getAll")
    Single<AllData> getAllData(@Query(value = "username") String username, @Query(value = "password") String password);

    @GET("/eai/v1/drm.php")
    Single<TokenDrm> getTokenDrm(@Query(value = "token") String token, @Query(value = "stream_id") String channelId);

}
