/*
 * When a VOD item gains focus, its id, title, icon and type are passed to the adapter's
 * vodTopInfosListener through vodTopInfosChanged. One instance is bound to each item model.
 */
package com.belderio.adapter;

import android.view.View;

import com.belderio.model.adapters.ItemVodModel;

public final class VodItemFocusListener implements View.OnFocusChangeListener {
    public final VodItemsAdapter adapter;
    public final ItemVodModel model;

    public VodItemFocusListener(VodItemsAdapter vodItemsAdapter, ItemVodModel itemVodModel) {
        this.adapter = vodItemsAdapter;
        this.model = itemVodModel;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        VodItemsAdapter vodItemsAdapter = this.adapter;
        ItemVodModel itemVodModel = this.model;
        // Focus loss does nothing, and neither does focus while no listener is set.
        if (z && vodItemsAdapter.vodTopInfosListener != null) {
            // The four middle arguments are always empty strings, because this item model supplies
            // only its id, title, icon and type.
            vodItemsAdapter.vodTopInfosListener.vodTopInfosChanged(itemVodModel.id, itemVodModel.title, itemVodModel.icon, "", "", "", "", itemVodModel.type);
        }
    }
}
