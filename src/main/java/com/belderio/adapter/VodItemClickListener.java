/*
 * A click on one VOD item is forwarded to the adapter's vodTopInfosListener as vodClicked,
 * carrying the id of the item model this instance was built with. One instance is bound to each
 * item.
 */
package com.belderio.adapter;

import android.view.View;

import com.belderio.model.adapters.ItemVodModel;

public final class VodItemClickListener implements View.OnClickListener {
    public final VodItemsAdapter adapter;
    public final ItemVodModel model;

    public VodItemClickListener(VodItemsAdapter vodItemsAdapter, ItemVodModel itemVodModel) {
        this.adapter = vodItemsAdapter;
        this.model = itemVodModel;
    }

    @Override
    public final void onClick(View view) {
        VodItemsAdapter vodItemsAdapter = this.adapter;
        ItemVodModel itemVodModel = this.model;
        vodItemsAdapter.vodTopInfosListener.vodClicked(itemVodModel.id);
    }
}
