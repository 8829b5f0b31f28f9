/*
 * Reacts to an error with a long warning toast showing the error's message, then schedules a
 * LiveUpdateRunnable to run 3000 ms later. The runnable gets the same emitter, context, DAOs,
 * replaceAll flag and app. The emitter is not signalled here; it is handed on so the repeated work
 * can finish it. The no-argument Handler constructor binds to the calling thread's Looper, so
 * accept must run on a thread that has one, or the constructor throws.
 */
package com.belderio.remote;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.belderio.BeldeRioApp;
import com.belderio.database.bouquet.BouquetDao;
import com.belderio.database.channel_package.ChannelPackageDao;
import com.belderio.database.channels.ChannelDao;
import com.belderio.database.favorite.FavoriteDao;

import es.dmoral.toasty.Toasty;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

public final class RetryOnErrorConsumer implements Consumer {
    public final Context context;
    public final CompletableEmitter emitter;
    public final FavoriteDao favoriteDao;
    public final BouquetDao bouquetDao;
    public final ChannelPackageDao channelPackageDao;
    public final ChannelDao channelDao;
    /**
     * Not read here except to pass it unchanged to LiveUpdateRunnable.
     */
    public final boolean replaceAll;
    public final BeldeRioApp app;

    public RetryOnErrorConsumer(Context context, CompletableEmitter emitter, FavoriteDao favoriteDao, BouquetDao bouquetDao, ChannelPackageDao channelPackageDao, ChannelDao channelDao, boolean replaceAll, BeldeRioApp app) {
        this.context = context;
        this.emitter = emitter;
        this.favoriteDao = favoriteDao;
        this.bouquetDao = bouquetDao;
        this.channelPackageDao = channelPackageDao;
        this.channelDao = channelDao;
        this.replaceAll = replaceAll;
        this.app = app;
    }

    @Override
    public final void accept(Object throwable) {
        Context context = this.context;
        CompletableEmitter emitter = this.emitter;
        FavoriteDao favoriteDao = this.favoriteDao;
        BouquetDao bouquetDao = this.bouquetDao;
        ChannelPackageDao channelPackageDao = this.channelPackageDao;
        ChannelDao channelDao = this.channelDao;
        boolean replaceAll = this.replaceAll;
        BeldeRioApp app = this.app;
        Throwable throwable1 = (Throwable) throwable;
        // When getMessage is null the text falls back to "Error ", so the toast never ends in the
        // word null.
        Toasty.warning(context, "Error! Trying again in 30 segs. " + (throwable1.getMessage() != null ? throwable1.getMessage() : "Error "), Toast.LENGTH_LONG).show();
        if (throwable1.getMessage() != null) {
            throwable1.getMessage();
        }

        Handler handler = new Handler();
        Runnable runnable = new LiveUpdateRunnable(
                emitter,
                context,
                favoriteDao,
                bouquetDao,
                channelPackageDao,
                channelDao,
                replaceAll,
                app
        );
        // The delay is 3000 milliseconds, three seconds after accept returns, and the runnable
        // runs on the thread whose Looper the Handler captured.
        handler.postDelayed(runnable, 3000L);
    }
}
