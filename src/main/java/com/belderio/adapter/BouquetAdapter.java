/*
 * Shows each bouquet's name as one ListView row. Rows come from the base class's row helper, and
 * getCount reads the list through list(), so a null bouquetList shows an empty list.
 */
package com.belderio.adapter;

import a.b.iptvplayerbase.Model.eai.Bouquet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kanawat.R;

import java.util.List;

/**
 * ListView adapter for bouquet names. Data is set by assigning bouquetList, then
 * notifyDataSetChanged.
 */
public class BouquetAdapter extends AssignedListAdapter<Bouquet> {

    public List<Bouquet> bouquetList;

    public BouquetAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<Bouquet> list() {
        // Returns the field itself, so getCount and itemAt see whichever list was last assigned.
        return bouquetList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row ListView passes in, and inflates a new one only when there is
        // none.
        View row = row(convertView, parent, R.layout.bouquet_list_item);
        ((TextView) row.findViewById(R.id.tv_bouquet_name)).setText(bouquetList.get(position).getBouquetName());
        return row;
    }
}
