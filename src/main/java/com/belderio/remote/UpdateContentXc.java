package com.belderio.remote;

import a.b.iptvplayerbase.Model.xtream.Category;
import a.b.iptvplayerbase.Model.xtream.Stream;
import a.b.iptvplayerbase.Model.xtream.series.Series;
import a.b.iptvplayerbase.PlayerIptv;

import java.util.ArrayList;
import java.util.List;

/**
 * Static shared state. mPlayerIptv must be set before UpdateTasks is constructed, because it is
 * read there.
 */
public class UpdateContentXc {
    public static PlayerIptv mPlayerIptv;
    public static APIService api;
    public static APIService client;



    public static boolean loadedLive = false;
    public static boolean loadedVod = false;
    public static boolean loadedSeries = false;

    /**
     * Pairs the category and stream lists exactly as passed in.
     */
    public static class LiveData {
        public List<Category> categories;
        public List<Stream> streams;

        public LiveData(List<Category> categories, List<Stream> streams) {
            this.categories = categories;
            this.streams = streams;
        }
    }

    /**
     * Pairs categories with series. The series list must be an ArrayList.
     */
    public static class SeriesData {
        public List<Category> categories;
        public ArrayList<Series> series;

        public SeriesData(List<Category> categories, ArrayList<Series> series) {
            this.categories = categories;
            this.series = series;
        }
    }

}
