/*
 * Runs on the UI thread to finish the row list built by VodRowsBuilderConsumer. It gives the
 * VodRowAdapter its category titles and items, attaches it with a fresh vertical
 * LinearLayoutManager, and scrolls to the row position saved for this content type.
 */
package com.belderio.model.activities;

import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderio.adapter.VodRowAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class VodRowAdapterRunnable implements Runnable {
    public final View view;
    public final VodRowAdapter adapter;
    public final ArrayList categories;
    public final List items;
    public final RecyclerView recyclerView;
    public final SharedPreferences preferences;
    public final String type;

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        VodRowAdapter vodRowAdapter = this.adapter;
        List list = this.categories;
        List list2 = this.items;
        RecyclerView recyclerView = this.recyclerView;
        SharedPreferences sharedPreferences = this.preferences;
        String str = this.type;
        // A new manager is created on each run and is also stored on the adapter, so both refer to
        // the instance the RecyclerView uses.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        vodRowAdapter.mCategories = list;
        vodRowAdapter.notifyItemRangeChanged(0, list.size());
        vodRowAdapter.mItems = list2;
        vodRowAdapter.notifyItemRangeChanged(0, vodRowAdapter.mCategories.size());
        vodRowAdapter.layoutManager = linearLayoutManager;
        recyclerView.setAdapter(vodRowAdapter);
        // setHasFixedSize tells RecyclerView that item changes do not alter its own size, which
        // lets it skip a full relayout on adapter updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The key is per type, for example "row_position_movie". With no saved value it uses 0,
        // the first row, and it stores the same index in positionWithFocus, scrolling with offset
        // 0.
        linearLayoutManager.scrollToPositionWithOffset(vodRowAdapter.positionWithFocus = sharedPreferences.getInt(String.format(Locale.getDefault(), "row_position_%s", str), 0), 0);
    }

    public VodRowAdapterRunnable(View view, VodRowAdapter adapter, ArrayList categories, List items,
            RecyclerView recyclerView, SharedPreferences preferences, String type) {
        this.view = view;
        this.adapter = adapter;
        this.categories = categories;
        this.items = items;
        this.recyclerView = recyclerView;
        this.preferences = preferences;
        this.type = type;
    }
}
