/*
 * Holds build info passed in by a subclass, a process-wide cookie store and one lazily built
 * OkHttp client shared by every caller of getOkHttpClient. The client runs a logging interceptor
 * set to NONE, then an auth-query interceptor, then the API manager's interceptor. It also follows
 * redirects, uses very long timeouts and logs failed calls and connections through CLog.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Data.ApiManager;
import a.b.iptvplayerbase.Utils.CLog;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

public class BaseApplication extends MultiDexApplication {
    public static final CookieManager DEFAULT_COOKIE_MANAGER;
    public OkHttpClient mOkHttpClient;
    public String appVersion;
    public String flavour;
    public List<String> mLogStore = new ArrayList<>();
    /**
     * BehaviorSubject replays its latest string to each new subscriber, so a late observer still
     * sees the most recent log entry.
     */
    public BehaviorSubject<String> mLogBehavior = BehaviorSubject.create();
    public boolean storeAllLog = false;

    public BaseApplication(String appVersion, String flavour, boolean storeAllLog) {
        this.appVersion = appVersion;
        this.flavour = flavour;
        this.storeAllLog = storeAllLog;
    }

    static {
        // Being static, this one cookie store is shared by every client in the process.
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that sent
        // them.
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }
    public OkHttpClient getOkHttpClient() {
        final Context context = getBaseContext();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        // The builder and its interceptors are created on every call but used only on the first.
        // Application interceptors run in the order added, so the auth-query interceptor handles
        // each request before the API manager's.
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor.setLevel(level))
                .addInterceptor(new AuthQueryInterceptor(context))
                .addInterceptor(new ApiManager.DInterceptor(getApplicationContext(), appVersion, flavour));

        // The client is built once and reused afterwards
        if (mOkHttpClient == null) {
            mOkHttpClient =  okhttpBuilder
                    .cookieJar(new JavaNetCookieJar(DEFAULT_COOKIE_MANAGER))
                    .readTimeout(60, TimeUnit.MINUTES)
                    .connectTimeout(60, TimeUnit.MINUTES)
                    .retryOnConnectionFailure(true)
                    .followSslRedirects(true)
                    .followRedirects(true)
                    .eventListener(new EventListener() {
                        @Override
                        public void callFailed(Call call, IOException ioe) {
                            super.callFailed(call, ioe);
                            // Failures whose exception has no message are not logged.
                            if (ioe.getMessage() != null) {
                                CLog.e(context, getClass().getSimpleName(), "getOkHttpClient", ioe.getMessage(), ioe);
                            }
                        }
                        @Override
                        public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
                            super.connectFailed(call, inetSocketAddress, proxy, null, ioe);
                            if (ioe.getMessage() != null) {
                                CLog.e(context, getClass().getSimpleName(), "getOkHttpClient", ioe.getMessage(), ioe);
                            }
                        }
                    }).build();
        }
        return mOkHttpClient;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
