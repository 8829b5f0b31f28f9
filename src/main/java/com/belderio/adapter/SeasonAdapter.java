/*
 * Lists seasons by number, reusing the bouquet row layout. The seasons list is assigned from
 * outside and read on each getView, and a null list counts as empty. Rows are inflated only when
 * no recycled view is offered, and their holder travels in the view's tag.
 */
package com.belderio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belderio.model.Seasons;
import com.kanawat.R;

import java.util.List;

public class SeasonAdapter extends BaseAdapter {

    public Context context;
    public List<Seasons> seasonsList;

    public SeasonAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return (seasonsList == null) ? 0 : seasonsList.size();
    }

    @Override
    public Object getItem(int position) {
        return seasonsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.bouquet_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Seasons seasons = seasonsList.get(position);
        // Fills the season_s format string with the season number, so the label's wording comes
        // from string resources.
        holder.bouquetName.setText(String.format(context.getString(R.string.season_s), seasons.getNumber()));

        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_bouquet_name)
        public TextView bouquetName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
