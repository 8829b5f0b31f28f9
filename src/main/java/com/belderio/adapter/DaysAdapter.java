package com.belderio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kanawat.R;

import java.util.List;

/**
 * ListView adapter for the guide's days ("yyyy-MM-dd"). Data is set by assigning daysList, then
 * notifyDataSetChanged.
 */
public class DaysAdapter extends BaseAdapter {

    public Context context;
    public List<String> daysList;

    public DaysAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return (daysList == null) ? 0 : daysList.size();
    }

    @Override
    public Object getItem(int position) {
        return daysList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Null when there is no day at that position. */
    public String getDayItem(int position) {
        return position >= 0 && position < getCount() ? daysList.get(position) : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.bouquet_list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_bouquet_name)).setText(daysList.get(position));
        return convertView;
    }
}
