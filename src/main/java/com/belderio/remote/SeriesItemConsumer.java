/*
 * Builds a series entry for each xtream Series and appends it to the shared seriesList, posting a
 * progress message with the running count. The category is looked up in data.categories, stripped
 * of series prefixes and split into a language and a name. The favourite flag comes from comparing
 * the series id with each Favorite's entityId. counter is a one-element array, so the count
 * persists across calls.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.xtream.Category;
import a.b.iptvplayerbase.Model.xtream.series.Series;

import android.content.Context;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.belderio.BeldeRioApp;
import com.belderio.model.Favorite;
import com.kanawat.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts each series into a Series entry of the series list and counts them.
 */
public final class SeriesItemConsumer implements Consumer {
    public final UpdateContentXc.SeriesData data;
    public final BeldeRioApp app;
    public final Context context;
    public final int[] counter;
    public final List favorites;
    public final List seriesList;

    public SeriesItemConsumer(UpdateContentXc.SeriesData data, BeldeRioApp app, Context context,
                       int[] counter, List favorites, List seriesList) {
        this.data = data;
        this.app = app;
        this.context = context;
        this.counter = counter;
        this.favorites = favorites;
        this.seriesList = seriesList;
    }

    @Override
    public void accept(Object value) {
        final Series series = (Series) value;

        // Name of the first category with the same id, or the general-category string when none
        // matches.
        String catName = Stream.of(data.categories)
                .filter(category -> category.categoryId.equals(series.getCategoryId()))
                .map(category -> category.categoryName).findFirst()
                .orElse(context.getString(R.string.cat_general));
        app.statusUpdate
                .onNext(context.getString(R.string.preparing_series) + " " +
                        counter[0]);
        // Repeats the lookup, with a placeholder named catName as fallback; in the no-match case
        // that is the general-category string. Trim runs before the prefix removal, so "NOVELA |
        // Drama" becomes " Drama".
        String categoryName = Stream.of(data.categories)
                .filter(category -> category.categoryId.equals(series.getCategoryId()))
                .findFirst()
                .orElse(new Category("", catName, -1, "series"))
                .categoryName
                .trim()
                .replace("SERIES |", "")
                .replace("SERIE |", "")
                .replace("NOVELA |", "");
        // Split category into language and category name
        String language = "Arabic";

        // Untagged names get the default language tag, so the regex below always finds a match for
        // them.
        if (!categoryName.contains("lang=")) {
            categoryName = "[lang=Arabic] " + categoryName;
        }

        // Group 1 is the text after "lang=" up to the first "]", group 2 the remainder;
        // "[lang=Arabic] Drama" gives "Arabic" and " Drama". A tag with no "]" leaves the language
        // at "Arabic" and the name unchanged.
        Pattern pattern = Pattern.compile("lang=(.*?)\\](.*?)$");
        Matcher m = pattern.matcher(categoryName);

        if (m.find()) {
            language = m.group(1);
            categoryName = m.group(2);
        }


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale
                .getDefault());

        // Lookup favorites table
        String seriesID = String.valueOf(series.getSeriesId());
        boolean favFound = Stream.of(favorites)
                .anyMatch(favorite -> ((Favorite) favorite).entityId.equals(seriesID));
        seriesList.add(
                new com.belderio.model.Series(
                        series.getSeriesId(),
                        seriesID,
                        series.getName(),
                        language,
                        categoryName,
                        formatter.format(series.getLastModifiedAsDate()),
                        series.getRating(),
                        series.getPlot(),
                        series.getCover(),
                        null,
                        series.getYoutubeTrailer(),
                        favFound
                )
        );
        // Counted after the add, so the progress message shows how many series were handled before
        // this one.
        counter[0]++;
    }
}
