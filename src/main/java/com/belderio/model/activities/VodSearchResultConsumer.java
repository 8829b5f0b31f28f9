/*
 * Shows search results. It filters the delivered streams by a case-insensitive name match against
 * the query, maps them to ItemVodModel and reports the first match as top info. It then reverses
 * the order and posts a six-column grid to the UI thread through SetRecyclerAdapterRunnable2.
 */
package com.belderio.model.activities;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.belderio.adapter.VodItemsAdapter;
import com.belderio.interfaces.IVodMenuListener;
import com.belderio.interfaces.IVodTopInfosListener;
import com.belderio.model.adapters.ItemVodModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VodSearchResultConsumer implements Consumer {
    public final String query;
    public final IVodTopInfosListener topInfosListener;
    public final View view;
    public final IVodMenuListener menuListener;
    public final boolean disableFocus;
    public final RecyclerView recyclerView;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        String str = this.query;
        IVodTopInfosListener topInfosListener = this.topInfosListener;
        View view = this.view;
        IVodMenuListener menuListener = this.menuListener;
        boolean disableFocus = this.disableFocus;
        RecyclerView recyclerView = this.recyclerView;
        ArrayList arrayList = (ArrayList) obj;
        // An empty stream list does nothing, leaving any earlier results on screen.
        if (arrayList.size() != 0) {
            List list = Stream.of(arrayList).filter(new StreamNameContainsPredicate(str)).map(StreamToItemVodFunction.INSTANCE).toList();
            // With no match, top info is left alone, but an empty grid still replaces the previous
            // one.
            if (list.size() > 0) {
                topInfosListener.vodTopInfosChanged(((ItemVodModel) list.get(0)).id, ((ItemVodModel) list.get(0)).title, ((ItemVodModel) list.get(0)).icon, "", "", "", "", ((ItemVodModel) list.get(0)).type);
            }
            // For the query "matrix" over [Matrix, Matrix 2], top info reports Matrix while the
            // grid shows Matrix 2 and then Matrix.
            Collections.reverse(list);
            // The grid adapter comes from VodItemsAdapter.getInstance with the reversed list; its
            // listeners and flags are set before the UI-thread post attaches it.
            VodItemsAdapter instance = VodItemsAdapter.getInstance(list);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), 6);
            instance.vodMenuListener = menuListener;
            instance.notifyItemChanged(0);
            instance.vodTopInfosListener = topInfosListener;
            instance.notifyItemRangeChanged(0, instance.mItems.size());
            instance.disableKeysListener = true;
            instance.setFocusEnabled(!disableFocus);
            ((Activity) recyclerView.getContext()).runOnUiThread(new SetRecyclerAdapterRunnable2(recyclerView, gridLayoutManager, instance));
        }
    }

    public VodSearchResultConsumer(String query, IVodTopInfosListener topInfosListener, View view,
            IVodMenuListener menuListener, boolean disableFocus, RecyclerView recyclerView) {
        this.query = query;
        this.topInfosListener = topInfosListener;
        this.view = view;
        this.menuListener = menuListener;
        this.disableFocus = disableFocus;
        this.recyclerView = recyclerView;
    }
}
