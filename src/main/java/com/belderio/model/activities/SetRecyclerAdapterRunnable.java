/*
 * Installs a grid layout manager and a VodItemsAdapter on a RecyclerView. VodFavoriteItemsConsumer
 * prepares both off the main thread and posts this runnable with runOnUiThread, since view changes
 * must happen on the UI thread.
 */
package com.belderio.model.activities;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderio.adapter.VodItemsAdapter;

public final class SetRecyclerAdapterRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final GridLayoutManager layoutManager;
    public final VodItemsAdapter adapter;

    @Override // java.lang.Runnable
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        GridLayoutManager gridLayoutManager = this.layoutManager;
        VodItemsAdapter vodItemsAdapter = this.adapter;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(vodItemsAdapter);
    }

    public SetRecyclerAdapterRunnable(RecyclerView recyclerView, GridLayoutManager layoutManager,
            VodItemsAdapter adapter) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }
}
