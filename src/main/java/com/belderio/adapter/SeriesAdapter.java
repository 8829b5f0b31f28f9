/*
 * Shows series as title and poster rows in a RecyclerView, always with the movie_list_item layout,
 * and passes taps to a listener with the row position. setSeriesData sorts the given list by name
 * and swaps it in whole. Each bind then fills the title and loads the icon with Glide, resized to
 * fit 300 by 250 pixels.
 */
package com.belderio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belderio.model.Series;
import com.kanawat.R;

import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Series> seriesList;
    public SeriesItemClickListener mClickListener;

    public SeriesAdapter(Context context, SeriesItemClickListener mListener) {
        this.context = context;
        this.mClickListener = mListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int layoutId = R.layout.movie_list_item;
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new SeriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderView, int position) {
        SeriesViewHolder holder = (SeriesViewHolder) holderView;
        // seriesList is indexed directly, so binding relies on setSeriesData having run first.
        Series series = seriesList.get(position);
        holder.seriesTitle.setText(series.getName());

        // A null icon goes on to Glide as it is, which then shows the error image.
        String streamIcon = series.getIcon();
        streamIcon = streamIcon == null || streamIcon.equals("http") ? streamIcon : "" + streamIcon;

        // no_image fills in both while the icon loads and when the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .override(300, 250)
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image);
        Glide.with(context).load(streamIcon).apply(requestOptions).into(holder.seriesImageView);
    }

    @Override
    public int getItemCount() {
        // There are zero rows until setSeriesData has supplied a non-null list.
        return (seriesList == null) ? 0 : seriesList.size();
    }

    public void setSeriesData(List<Series> list) {
        if (list != null && list.size() > 0){
            // String.compareTo orders by character code, so uppercase names come before lowercase
            // ones: alpha and Zeta sort as Zeta, alpha. Every name must be non-null.
            list = Stream.of(list).sorted((first, second) -> first.getName().compareTo(second.getName())).toList();
        }
        // A null or empty list is stored as it is and shows no rows.
        this.seriesList = list;
        notifyDataSetChanged();
    }

    public interface SeriesItemClickListener {
        void onSeriesItemClick(View view, int position);
    }

//  Inner class
    public class SeriesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_movie_title)
        public TextView seriesTitle;
        @BindView(R.id.iv_poster)
        public ImageView seriesImageView;

        public SeriesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are dropped when no listener was given.
            if (mClickListener != null)
                mClickListener.onSeriesItemClick(view, getAdapterPosition());
        }
    }
}
