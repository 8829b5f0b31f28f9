/*
 * Turns the Favoritos rows into the favorites grid: it collects their stream ids and keeps the
 * matching streams from the list captured at construction. It then reports the first match as top
 * info, reverses the order and posts a six-column grid to the UI thread through
 * SetRecyclerAdapterRunnable. It runs on the computation thread chosen by FavoritesLoadConsumer.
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
import java.util.Objects;

public final class VodFavoriteItemsConsumer implements Consumer {
    public final ArrayList streams;
    public final IVodTopInfosListener topInfosListener;
    public final View view;
    public final IVodMenuListener menuListener;
    public final boolean disableFocus;
    public final RecyclerView recyclerView;
    public final String type;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ArrayList arrayList = this.streams;
        IVodTopInfosListener topInfosListener = this.topInfosListener;
        View view = this.view;
        IVodMenuListener menuListener = this.menuListener;
        boolean disableFocus = this.disableFocus;
        RecyclerView recyclerView = this.recyclerView;
        String str = this.type;
        List list = (List) obj;
        // With no favorites, only the "Favorite" type shows a toast, posted to the UI thread;
        // other types return silently and leave the grid unchanged.
        if (list.size() <= 0) {
            if (str.equals("Favorite")) {
                ((Activity) view.getContext()).runOnUiThread(new ToastNoFavoritesRunnable(view));
                return;
            }
            return;
        }
        List list2 = Stream.of(list).map(FavoritosStreamIdFunction.INSTANCE).toList();
        Objects.requireNonNull(arrayList);
        // The result order follows the stream list, not the favorites: streams [7, 3, 9] with
        // favorites [9, 7] give [7, 9].
        List list3 = Stream.of(arrayList).filter(new StreamIdInPredicate(list2)).map(StreamToItemVodFunction2.INSTANCE).toList();
        // If no stream matches, top info is left as it is, but an empty grid is still installed.
        if (list3.size() > 0) {
            // Top info uses the first match before reversal, so with [7, 9] it reports 7, which is
            // shown last after Collections.reverse.
            topInfosListener.vodTopInfosChanged(((ItemVodModel) list3.get(0)).id, ((ItemVodModel) list3.get(0)).title, ((ItemVodModel) list3.get(0)).icon, "", "", "", "", ((ItemVodModel) list3.get(0)).type);
        }
        Collections.reverse(list3);
        VodItemsAdapter instance = VodItemsAdapter.getInstance(list3);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), 6);
        instance.vodMenuListener = menuListener;
        instance.notifyItemChanged(0);
        instance.vodTopInfosListener = topInfosListener;
        instance.notifyItemRangeChanged(0, instance.mItems.size());
        instance.disableKeysListener = true;
        instance.setFocusEnabled(!disableFocus);
        ((Activity) recyclerView.getContext()).runOnUiThread(new SetRecyclerAdapterRunnable(recyclerView, gridLayoutManager, instance));
    }

    public VodFavoriteItemsConsumer(ArrayList streams, IVodTopInfosListener topInfosListener, View view,
            IVodMenuListener menuListener, boolean disableFocus, RecyclerView recyclerView, String type) {
        this.streams = streams;
        this.topInfosListener = topInfosListener;
        this.view = view;
        this.menuListener = menuListener;
        this.disableFocus = disableFocus;
        this.recyclerView = recyclerView;
        this.type = type;
    }
}
