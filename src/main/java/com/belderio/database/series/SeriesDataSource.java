package com.belderio.database.series;

/**
 * Holds the DAO the series view model reads from.
 */
public class SeriesDataSource {
    public final SeriesDao mSeriesDao;

    public SeriesDataSource(SeriesDao seriesDao) {
        this.mSeriesDao = seriesDao;
    }

    /**
     * Synchronous; runs on the calling thread.
     */
    public int getTotal() {
        return mSeriesDao.getTotal();
    }
}
