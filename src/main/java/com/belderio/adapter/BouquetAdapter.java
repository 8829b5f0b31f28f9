package com.belderio.adapter;

import a.b.iptvplayerbase.Model.eai.Bouquet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kanawat.R;

import java.util.List;

/**
 * ListView adapter for bouquet names. Data is set by assigning bouquetList, then
 * notifyDataSetChanged.
 */
public class BouquetAdapter extends BaseAdapter {

    public Context context;
    public List<Bouquet> bouquetList;

    public BouquetAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return (bouquetList == null) ? 0 : bouquetList.size();
    }

    @Override
    public Object getItem(int position) {
        return bouquetList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.bouquet_list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_bouquet_name)).setText(bouquetList.get(position).getBouquetName());
        return convertView;
    }
}
