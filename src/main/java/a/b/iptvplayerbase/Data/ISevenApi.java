/*
 * Declares a single GET that sends each map entry as a query parameter and parses the reply as
 * AuthenticationMiddleware.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.middleware.AuthenticationMiddleware;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ISevenApi {
    @GET("api/app/htv/authentication")
    Single<AuthenticationMiddleware> loginMac(@QueryMap Map<String, String> map);
}
