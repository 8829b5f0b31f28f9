package com.belderio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kanawat.R;

import java.util.List;

/**
 * ListView adapter for the guide's days ("yyyy-MM-dd"). Data is set by assigning daysList, then
 * notifyDataSetChanged.
 */
public class DaysAdapter extends AssignedListAdapter<String> {

    public List<String> daysList;

    public DaysAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<String> list() {
        return daysList;
    }

    /** Null when there is no day at that position. */
    public String getDayItem(int position) {
        return itemAt(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = row(convertView, parent, R.layout.bouquet_list_item);
        ((TextView) convertView.findViewById(R.id.tv_bouquet_name)).setText(daysList.get(position));
        return convertView;
    }
}
