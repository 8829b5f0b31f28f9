package com.belderio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belderio.epg.Programme;
import com.kanawat.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * ListView adapter for a day's programmes, each shown as its start time and title. Data is set by
 * assigning epgList, then notifyDataSetChanged.
 */
public class EpgAdapter extends BaseAdapter {

    public Context context;
    public List<Programme> epgList;
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public EpgAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return (epgList == null) ? 0 : epgList.size();
    }

    @Override
    public Object getItem(int position) {
        return epgList.get(position);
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
        Programme programme = epgList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_bouquet_name)).setText(timeFormat.format(programme.getStart()) + "  " + programme.getTitle());
        return convertView;
    }
}
