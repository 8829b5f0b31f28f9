/*
 * Shows a list of movies as title and poster rows in a RecyclerView and reports taps back to a
 * listener. setMovieData replaces the whole list, moving add-on entries to the end, and refreshes
 * every row. The adapter inflates one of two row layouts, chosen at construction, and each bind
 * fills the title and loads the poster with Glide. Clicks go from the view holder to the click
 * listener with the row's adapter position.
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
import com.belderio.model.Movie;
import com.kanawat.R;

import java.util.ArrayList;
import java.util.List;

public class MovieAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Movie> movieList;
    public MovieItemClickListener mClickListener;
    /**
     * Chooses the row layout: true gives movie_list_item and false gives movie_main_list_item.
     */
    public boolean isFragment;

    public MovieAdapter(Context context, MovieItemClickListener mClickListener, boolean isFragment) {
        this.context = context;
        this.mClickListener = mClickListener;
        this.isFragment = isFragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int layoutId = isFragment ? R.layout.movie_list_item : R.layout.movie_main_list_item;
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderView, int position) {
        MovieViewHolder holder = (MovieViewHolder) holderView;
        Movie movie = movieList.get(position);
        holder.movieTitle.setText(movie.getName());
        // Scales the poster to fit within 300 by 250 pixels and shows no_image both while it loads
        // and when the load fails.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .override(300, 250)
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image);

        String streamIcon = movie.getStreamIcon();
        if (streamIcon != null && !streamIcon.equals("http")) {
            streamIcon = "" + streamIcon;
        }

        Glide.with(context).load(streamIcon).apply(options).into(holder.movieImageView);
    }

    @Override
    public int getItemCount() {
        // The list is null until setMovieData first runs, so until then there are no rows.
        return (movieList == null) ? 0 : movieList.size();
    }

    public void setMovieData(List<Movie> list) {

        // A null or empty list is kept as given, with no reordering.
        if (list == null || list.size() <= 0) {
            movieList = list;
        } else {
            movieList = new ArrayList<>();

            // get the add on channels from list
            List<Movie> addOnList = Stream.of(list)
                    .filter(i -> i.getName().startsWith("AR - ADD ON")).toList();

            if (addOnList.size() > 0)
                movieList.addAll(addOnList);

            //Get the other channels from list
            List<Movie> otherList = Stream.of(list)
                    .filter(i -> !i.getName().startsWith("AR - ADD ON")).toList();

            // Inserting the non-add-on entries at index 0 puts them ahead of the add-ons, and each
            // group keeps its own order; for example X, AR - ADD ON 1, Y becomes X, Y, AR - ADD ON
            // 1. Every name must be non-null for the prefix checks.
            if (otherList.size() > 0)
                movieList.addAll(0, otherList);
        }
        // Refreshes all rows, since the list may have been replaced entirely.
        notifyDataSetChanged();
    }

    public List<Movie> getMovieList() {
        return movieList;
    }

    public interface MovieItemClickListener {
        void onMovieItemClick(View view, int position);
    }

//  Inner class
    public class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_movie_title)
        public TextView movieTitle;
        @BindView(R.id.iv_poster)
        public ImageView movieImageView;

        public MovieViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position can be RecyclerView.NO_POSITION if the row is being removed when the
            // click arrives.
            if (mClickListener != null) mClickListener.onMovieItemClick(view, getAdapterPosition());
        }
    }
}
