package com.belderio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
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
public class EpgAdapter extends AssignedListAdapter<Programme> {

    public List<Programme> epgList;
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public EpgAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<Programme> list() {
        return epgList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = row(convertView, parent, R.layout.bouquet_list_item);
        Programme programme = epgList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_bouquet_name)).setText(timeFormat.format(programme.getStart()) + "  " + programme.getTitle());
        return convertView;
    }
}
