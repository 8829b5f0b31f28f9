/*
 * Turns each xtream Stream from the movie download into a Movie appended to the shared movieList,
 * reporting progress through app.statusUpdate as it goes. The category is resolved against
 * data.categories and split into a language and a display name. The favourite flag comes from
 * matching the stream id against the favorites list. The int[] counter is a one-element holder, so
 * the running count survives across calls and is shared with whoever created it.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.xtream.Category;
import a.b.iptvplayerbase.Model.xtream.Stream;

import android.content.Context;

import com.annimon.stream.function.Consumer;
import com.belderio.BeldeRioApp;
import com.belderio.model.Favorite;
import com.belderio.model.Movie;
import com.kanawat.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Listens for the movies being retrieved and transform them into Movie
 */
public final class MovieItemConsumer implements Consumer {
    public final BeldeRioApp app;
    public final Context context;
    /**
     * Single-element array so the count can be incremented in place from accept even though the
     * field is final.
     */
    public final int[] counter;
    public final UpdateContentXc.LiveData data;
    public final List favorites;
    public final List movieList;

    public MovieItemConsumer(BeldeRioApp app, Context context, int[] counter, UpdateContentXc.LiveData data, List favorites,
                      List movieList) {
        this.app = app;
        this.context = context;
        this.counter = counter;
        this.data = data;
        this.favorites = favorites;
        this.movieList = movieList;
    }

    @Override
    public void accept(Object value) {
        final Stream movie = (Stream) value;

        String downloading = context.getString(R.string.downloading_movies_and_series);
        app.statusUpdate.onNext(downloading + " " + counter[0]);


        // The first category whose id equals the movie's category id wins; with no match a
        // placeholder named with the general-category string is used. Trimming happens before the
        // prefixes are removed, so "SERIES | Drama" becomes " Drama" with a leading space.
        String categoryName = com.annimon.stream.Stream
                .of(data.categories)
                .filter(category -> category.categoryId.equals(movie.getCategoryId()))
                .findFirst()
                .orElse(new Category("", context.getString(R.string.cat_general), -1, "movie"))
                .categoryName
                .trim()
                .replace("SERIES |", "")
                .replace("SERIE |", "")
                .replace("NOVELA |", "");

        // Split category into language and category name
        String language = "Arabic";

        // Names without a language tag are given the default tag, so the regex below matches them.
        if (!categoryName.contains("lang=")) {
            categoryName = "[lang=Arabic] " + categoryName;
        }

        // Group 1 is everything after "lang=" up to the first "]", group 2 the rest of the string;
        // "[lang=French] Action" yields language "French" and name " Action". A name with "lang="
        // but no "]" does not match and keeps language "Arabic".
        Pattern pattern = Pattern.compile("lang=(.*?)\\](.*?)$");
        Matcher m = pattern.matcher(categoryName);

        if (m.find()) {
            language = m.group(1);
            categoryName = m.group(2);
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale
                .getDefault());

        // Lookup favorites table
        String streamID = String.valueOf(movie.getStreamId());
        boolean favFound = com.annimon.stream.Stream.of(favorites)
                .anyMatch(favorite -> ((Favorite) favorite).entityId.equals(streamID));
        movieList.add(
                new Movie(
                        movie.getStreamId(),
                        streamID,
                        movie.getName(),
                        language,
                        categoryName,
                        formatter.format
                                (movie.getAddAsDate()),
                        movie.getRating(),
                        String.valueOf(movie.getRating5based()),
                        "",
                        movie.getStreamUrl(context, true),
                        movie.getStreamIcon(),
                        "",
                        "",
                        favFound
                )
        );
        // Incremented after the add, so the status message above shows how many movies were
        // handled before this one.
        counter[0]++;
    }
}
