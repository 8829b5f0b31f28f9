/*
 * Receives the category list and requests the streams for the content type, then hands categories
 * and streams to VodRowsBuilderConsumer on a computation thread; a failed request goes to
 * ErrorToastConsumer2. Each call starts a new request, using the view, listeners and saved
 * categories given at construction.
 */
package com.belderio.model.activities;

import a.b.iptvplayerbase.PlayerIptv;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belderio.interfaces.IVodMenuListener;
import com.belderio.interfaces.IVodTopInfosListener;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class VodStreamsRequestConsumer implements Consumer {
    public final View view;
    public final PlayerIptv playerIptv;
    /**
     * The content type; besides choosing the requested streams, "Kids" switches
     * VodRowsBuilderConsumer to the kids-term category filter.
     */
    public final String type;
    /**
     * The previously saved category names, which VodRowsBuilderConsumer compares to decide whether
     * the latest-update row is added.
     */
    public final List savedCategories;
    public final IVodTopInfosListener topInfosListener;
    public final IVodMenuListener menuListener;
    public final RecyclerView recyclerView;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        View view = this.view;
        PlayerIptv playerIptv = this.playerIptv;
        String str = this.type;
        List list = this.savedCategories;
        IVodTopInfosListener topInfosListener = this.topInfosListener;
        IVodMenuListener menuListener = this.menuListener;
        RecyclerView recyclerView = this.recyclerView;
        ArrayList arrayList = (ArrayList) obj;
        // An empty category list only adds a loading toast, posted to the UI thread; the stream
        // request still goes ahead.
        if (arrayList.size() == 0) {
            ((Activity) view.getContext()).runOnUiThread(new ToastLoadingRunnable(view));
        }
        // Kids content is loaded from the movie streams
        playerIptv.getStreams((String) null, !str.equals("Kids") ? str : "movie", -1, false).observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation()).doOnSuccess(new VodRowsBuilderConsumer(str, arrayList, list, view, topInfosListener, menuListener, recyclerView)).doOnError(new ErrorToastConsumer2(view)).subscribe();
    }

    public VodStreamsRequestConsumer(View view, PlayerIptv playerIptv, String type, List savedCategories,
            IVodTopInfosListener topInfosListener, IVodMenuListener menuListener, RecyclerView recyclerView) {
        this.view = view;
        this.playerIptv = playerIptv;
        this.type = type;
        this.savedCategories = savedCategories;
        this.topInfosListener = topInfosListener;
        this.menuListener = menuListener;
        this.recyclerView = recyclerView;
    }
}
