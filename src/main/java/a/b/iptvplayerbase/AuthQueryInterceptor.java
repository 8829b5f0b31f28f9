package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Utils.CLog;

import android.content.Context;

import java.io.IOException;
import java.net.CookieManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that adds credentials and headers to app's API requests.
 */
public final class AuthQueryInterceptor implements Interceptor {

    public final Context context;

    public AuthQueryInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Context context = this.context;
        CookieManager cookieManager = BaseApplication.DEFAULT_COOKIE_MANAGER;

        // Get the current request
        Request original = chain.request();

        // Print the request URL
        CLog.d(context, "BaseApplication", "getOkHttpClient", original.url().toString(), null);

        // Build new request from the original one
        Request.Builder requestBuilder = original.newBuilder();

        // If activation exists, add "activation" header
        if (PlayerIptv.getActivation(context)) {
            String activationValue = PlayerIptv.getActivation(context) ? "0" : "1";
            requestBuilder.addHeader("activation", activationValue);
        }

        // If username and password exist, set as URL queries
        if (PlayerIptv.getUsername(context) != null && PlayerIptv.getPassword(context) != null) {
            HttpUrl newUrl = original.url().newBuilder()
                    .addQueryParameter("username", PlayerIptv.getUsername(context))
                    .addQueryParameter("password", PlayerIptv.getPassword(context))
                    .build();
            requestBuilder.url(newUrl);
        }

        // Build and return the new request
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
