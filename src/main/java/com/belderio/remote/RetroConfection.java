/*
 * Builds and caches one shared Retrofit client, keyed only by the last base URL asked for. Each
 * call either returns the cached client or, when the URL changes, builds a new OkHttp client and
 * Gson converter and replaces the static fields.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Data.ApiManager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroConfection {
   public static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    public static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    public static Retrofit retrofit;
    public static String urlApiUsed = "";

    public static Retrofit getClient(Context context, String url) {
        if (url == null) {
            // A null URL falls back to a fixed default base, which then also takes part in the
            // cache check.
            url = "http://panel.example/";
        }

        // Only the last URL is remembered, so calls with A, A, B, A build three clients. The
        // context is read only while building, so a later call with the same URL keeps the earlier
        // interceptor choice.
        if (retrofit == null || !urlApiUsed.equals(url)){

            urlApiUsed = url;

            // A new builder per client, so the interceptors are not added again on every rebuild.
            httpClient = new OkHttpClient.Builder();
            // OkHttp runs application interceptors in the order they are added, so the retry
            // interceptor sees each call before logging and the context-based one.
            httpClient.addInterceptor(RetryOnPartialContentInterceptor.INSTANCE);

            httpClient.addInterceptor(loggingInterceptor).connectTimeout(180, TimeUnit.SECONDS).readTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS);

            if (context != null) {
                httpClient.addInterceptor(new ApiManager.DInterceptor(context, "4.20", "sampleapp"));
            }

            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            gsonBuilder.setPrettyPrinting();
            gsonBuilder.setLenient();
            gsonBuilder.excludeFieldsWithoutExposeAnnotation();
            gsonBuilder.registerTypeHierarchyAdapter(Collection.class, new ApiManager.CollectionAdapter());
            gsonBuilder.registerTypeAdapter(Float.class, new ApiManager.FloatTypeAdapter());
            gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
            Gson gson = gsonBuilder.create();

            retrofit = new Retrofit.Builder()
                    .client(httpClient.build())
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

        }

        return retrofit;
    }
}
