/*
 * Lists channel packages by name in a ListView-style BaseAdapter. getView inflates
 * package_list_item only when no recycled view is offered, stores the holder in the view's tag and
 * reuses it for later positions. The list field is set directly from outside, and a null list
 * counts as empty.
 */
package com.belderio.adapter;

import a.b.iptvplayerbase.Model.eai.ChannelsPackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kanawat.R;

import java.util.List;

public class PackageAdapter extends BaseAdapter {

    public Context context;
    public List<ChannelsPackage> channelsPackageList;

    public PackageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return (channelsPackageList == null) ? 0 : channelsPackageList.size();
    }

    @Override
    public Object getItem(int position) {
        return channelsPackageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows cannot be told apart by their id.
        return 0;
    }

    public ChannelsPackage getPackageItem(int position) {
        // Returns null when the list is null or empty or the position is past its end, cases where
        // getItem would throw instead.
        if (channelsPackageList == null || channelsPackageList.size() == 0 ||  position >= channelsPackageList.size())
            return null;

        return channelsPackageList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.package_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries its holder in the tag, so the lookups by id are not
            // repeated.
            holder = (ViewHolder) convertView.getTag();
        }

        ChannelsPackage channelsPackage = channelsPackageList.get(position);
        holder.packageName.setText(channelsPackage.getName());

        return convertView;
    }

    // inner view holder class
    public class ViewHolder {
        @BindView(R.id.tv_package_name)
        public TextView packageName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
