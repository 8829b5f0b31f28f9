package com.belderio.adapter;

import a.b.iptvplayerbase.Model.eai.Channel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kanawat.R;

import java.util.List;

/**
 * ListView adapter for channels: number, name, and the favourite and lock marks. Data is set by
 * assigning channelList, then notifyDataSetChanged.
 */
public class ChannelAdapter extends AssignedListAdapter<Channel> {

    public List<Channel> channelList;

    public ChannelAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<Channel> list() {
        return channelList;
    }

    /** Null when there is no channel at that position. */
    public Channel getChannelItem(int position) {
        return itemAt(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = row(convertView, parent, R.layout.channel_list_item);
        Channel channel = channelList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_channel_number)).setText(channel.getNumber());
        ((TextView) convertView.findViewById(R.id.tv_channel_name)).setText(channel.getName());
        convertView.findViewById(R.id.iv_channel_favorite).setVisibility(channel.favorite ? View.VISIBLE : View.GONE);
        convertView.findViewById(R.id.iv_channel_locked).setVisibility(channel.locked ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
