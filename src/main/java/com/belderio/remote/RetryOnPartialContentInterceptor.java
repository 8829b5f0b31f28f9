package com.belderio.remote;

import android.os.SystemClock;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;


/**
 * If status code [206] was returned by server, wait [10s], try again [10x]
 */
public final class RetryOnPartialContentInterceptor implements Interceptor {

    public static final RetryOnPartialContentInterceptor INSTANCE = new RetryOnPartialContentInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        // Makes at most 11 attempts (tryCount 0 through 10). After each 206 it sleeps 10 s on the
        // calling thread, and the last 206 response is returned as is.
        for (int tryCount = 0; tryCount <= 10; tryCount++) {
            response = chain.proceed(chain.request());
            if (response.code() != 206)
                break;
            // A further attempt replaces this response, so its body is closed first.
            if (tryCount < 10)
                response.close();
            SystemClock.sleep(10000L);
        }
        return response;
    }

}
