/*
 * Application object that wires up dependency injection, holds app-wide state for the player and
 * the DRM token refresh, and lazily builds ExoPlayer download plumbing. onCreate must run first:
 * it publishes the singleton that the RxJava handlers read and builds the activity injector. The
 * download pieces share one database provider and one cache: getDownloadCache feeds both the
 * read-only playback data source and the DownloadManager built in initDownloadManager. The DRM
 * fields are driven by the TokenDrm classes, which coordinate through loadTokenDrmInProgress,
 * mLoadTokenDrmRunnable and mLoadTokenDrmHandler.
 */
package com.belderio;

import a.b.iptvplayerbase.BaseApplication;
import a.b.iptvplayerbase.PlayerIptv;
import a.b.iptvplayerbase.Utils.CLog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belderio.di.componnent.DaggerApiComponent;
import com.belderio.di.module.DbModule;
import com.belderio.model.TokenDrm;
import com.belderio.remote.ApiXtream;
import com.belderio.utils.DownloadTracker;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloaderConstructorHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasActivityInjector;
import dagger.internal.Preconditions;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

public class BeldeRioApp extends BaseApplication implements HasActivityInjector {

    /**
     * Built in onCreate and returned by activityInjector; it is null until onCreate has run.
     */
    public DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;
    public static BeldeRioApp instance;
    public boolean quitApp = false;
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so an observer that
     * subscribes late still sees the current status.
     */
    public final BehaviorSubject<String> statusUpdate = BehaviorSubject.create();
    /**
     * Fed by setUpdatingContent; as with statusUpdate, a new subscriber first receives the most
     * recent value.
     */
    public final BehaviorSubject<Boolean> updatingContent = BehaviorSubject.create();
    public Date nextUpdateContent;


    public BeldeRioApp(){
        super("4.20", "demoapp", false);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set early, because DefaultErrorHandler and TokenDrmSuccessHandler read
        // BeldeRioApp.instance.
        instance = this;
        // Any RxJava error that reaches no error consumer of its own lands here, including errors
        // from the token chains that end in a bare subscribe().
        RxJavaPlugins.setErrorHandler(DefaultErrorHandler.INSTANCE);
        // Builds the Dagger component by hand and keeps only its activity injector map.
        DbModule module = new DbModule();
        // checkBuilderRequirement throws a NullPointerException naming the class if its argument
        // is null.
        Preconditions.checkBuilderRequirement(this, Application.class);
        Preconditions.checkBuilderRequirement(module, DbModule.class);
        Map injectorFactories = new DaggerApiComponent(new DbModule(), this, module, null)
                .getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
        // There are no string-keyed injector factories, so injectors are looked up by activity
        // class alone.
        Map stringKeyFactories = Collections.emptyMap();
        dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, stringKeyFactories);
    }
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * Subscribers receive the flag on the thread that calls this method.
     */
    public void setUpdatingContent(boolean updating){
        updatingContent.onNext(updating);
    }


    static {
        // Runs when the class is first initialized, before onCreate, and z() works only after this
        // load succeeds.
        System.loadLibrary("native-lib");
    }
    // Implemented in native-lib.
    public static native String z();


    /**
     * Lazily creates one shared player. The context passed on the first call is the one it keeps,
     * and contexts passed later are ignored.
     */
    public PlayerIptv getPlayerIptv(Context context) {
        if (mPlayerIptv == null)
            mPlayerIptv = new PlayerIptv(context, "com.demoapp");
        return mPlayerIptv;
    }

    /**
     * Run on the disk executor whenever the player opens a show. It is given no show, so it has
     * nothing to record and does nothing.
     */
    public static void insertShowedShow() {
    }
    public PlayerIptv mPlayerIptv;
    public String userAgent;
    /**
     * Recomputed on every call and cached in userAgent. The player's stored agent wins; otherwise
     * ExoPlayer's Util builds one from "demoapp" plus the app version and Android release.
     */
    public String getUserAgent() {
        userAgent  = PlayerIptv.getUserAgent(this);
        if (userAgent == null) {
            userAgent = Util.getUserAgent(this, "demoapp");
        }
        return userAgent;
    }

    public ApiXtream mApiXtream;
    public TokenDrm mTokenDrm;
    /**
     * Created once by the first TokenDrmSubscriber and reused for every retry and refresh, so it
     * keeps that first context and drmParam.
     */
    public Runnable mLoadTokenDrmRunnable;
    /**
     * Prevents overlapping token requests. It is set when a request starts and cleared on success,
     * on failure or on a setup exception.
     */
    public boolean loadTokenDrmInProgress=false;
    /**
     * Uses the main looper, so scheduled token reloads start on the UI thread before their work
     * moves to computation threads.
     */
    public Handler mLoadTokenDrmHandler = new Handler(Looper.getMainLooper());

    public File downloadDirectory;
    public Cache downloadCache;

    /**
     * Playback source that reads downloaded bytes from the download cache and streams anything
     * missing from upstream without writing it back. DefaultDataSourceFactory resolves file,
     * asset, content and HTTP URIs and hands HTTP to buildHttpDataSourceFactory.
     */
    public DataSource.Factory buildDataSourceFactory() {
        DefaultDataSourceFactory upstreamFactory =
                new DefaultDataSourceFactory(this, buildHttpDataSourceFactory());
        return buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache());
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory() {
        // Sets 8000 ms connect and read timeouts. The true allows redirects between http and
        // https, and the null listener means no transfer events are reported.
        return new DefaultHttpDataSourceFactory(getUserAgent(), null, 8000, 8000, true);
    }


    public DatabaseProvider databaseProvider;

    public DownloadTracker downloadTracker;
    public DownloadManager downloadManager;

    /**
     * Synchronized and lazy because SimpleCache allows only one instance per directory, and a
     * second one would throw. NoOpCacheEvictor never evicts, so downloaded media stays until it is
     * removed.
     */
    public synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            File downloadContentDirectory = new File(getDownloadDirectory(), "downloads");
            downloadCache = new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor(), getDatabaseProvider());
        }
        return downloadCache;
    }

    public final File getDownloadDirectory() {
        // getExternalFilesDir returns null when shared storage is unavailable, so the app's
        // internal files directory is the fallback.
        if (downloadDirectory == null) {
            downloadDirectory = getExternalFilesDir(null);
            if (downloadDirectory == null) {
                downloadDirectory = getFilesDir();
            }
        }
        return downloadDirectory;
    }

    /**
     * Not synchronized itself; its callers getDownloadCache and initDownloadManager hold the app
     * lock.
     */
    private DatabaseProvider getDatabaseProvider() {
        if (databaseProvider == null) {
            databaseProvider = new ExoDatabaseProvider(this);
        }
        return databaseProvider;
    }

    /**
     * Idempotent, because only the first call builds anything.
     */
    public final synchronized void initDownloadManager() {
        if (downloadManager == null) {
            DefaultDownloadIndex downloadIndex =
                    new DefaultDownloadIndex(getDatabaseProvider());
            // Legacy action files are migrated into the index before the DownloadManager is built,
            // so it loads them when it starts. Entries from "actions" come in as not yet
            // completed, and entries from "tracked_actions" as completed.
            upgradeActionFile(
                    "actions", downloadIndex, /* addNewDownloadsAsCompleted= */ false);
            upgradeActionFile(
                    "tracked_actions", downloadIndex, /* addNewDownloadsAsCompleted= */ true);
            // Downloads are written into the same cache that buildDataSourceFactory reads from.
            DownloaderConstructorHelper downloaderConstructorHelper =
                    new DownloaderConstructorHelper(getDownloadCache(), buildHttpDataSourceFactory());
            downloadManager =
                    new DownloadManager(
                            this, downloadIndex, new DefaultDownloaderFactory(downloaderConstructorHelper));
            downloadTracker =
                    new DownloadTracker(/* context= */ this, buildDataSourceFactory(), downloadManager);
        }
    }

    /**
     * upgradeAndDelete does nothing if the file is absent, and with deleteOnFailure set to true an
     * unreadable file is removed. An IOException is logged and not rethrown, so setup continues.
     */
    public final void upgradeActionFile(
            String fileName, DefaultDownloadIndex downloadIndex, boolean addNewDownloadsAsCompleted) {
        try {
            ActionFileUpgradeUtil.upgradeAndDelete(
                    new File(getDownloadDirectory(), fileName),
                    /* downloadIdProvider= */ null,
                    downloadIndex,
                    /* deleteOnFailure= */ true,
                    addNewDownloadsAsCompleted);
        } catch (IOException e) {
            // Falls back to "error" because an IOException may carry no message.
            CLog.e(  getApplicationContext() , getClass().getSimpleName(),
                    "upgradeActionFile",e.getMessage() == null ? "error" : e.getMessage(), e);
        }
    }

    /**
     * The null sink makes the cache read-only. FLAG_IGNORE_CACHE_ON_ERROR sends the read to
     * upstream if reading from the cache fails.
     */
    private static CacheDataSourceFactory buildReadOnlyCacheDataSource(DataSource.Factory upstreamFactory, Cache cache) {
        return new CacheDataSourceFactory(
                cache,
                upstreamFactory,
                new FileDataSourceFactory(),
                /* cacheWriteDataSinkFactory= */ null,
                CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
                /* eventListener= */ null,
                null
        );
    }
}
