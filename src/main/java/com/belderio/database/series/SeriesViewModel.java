/*
 * Loads series data from SeriesDao into six LiveData fields: all series, languages, genres, a name
 * search, a language and genre filter, and favourites. Each load has its own success consumer and
 * shares SeriesErrorConsumer, which keeps the previous value on failure. Every call subscribes on
 * the io scheduler and adds its disposable to compositeDisposable, which onCleared empties.
 */
package com.belderio.database.series;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belderio.model.Series;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Exposes series queries as LiveData. Queries run on the io scheduler; consumers that call
 * setValue get their results on the main thread.
 */
public class SeriesViewModel extends ViewModel {
    public final MutableLiveData<List<Series>> allSeriesLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<String>> seriesLanguagesList = new MutableLiveData<>();
    public final MutableLiveData<List<String>> seriesGenresList = new MutableLiveData<>();
    public final MutableLiveData<List<Series>> filteredSeriesLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<Series>> favoriteSeriesLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<Series>> seriesSearchLiveData = new MutableLiveData<>();
    public final SeriesDataSource seriesDataSource;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SeriesViewModel(SeriesDao seriesDao) {
        seriesDataSource = new SeriesDataSource(seriesDao);
    }

    /**
     * Each call re-queries and replaces allSeriesLiveData whole when it succeeds.
     */
    public void getAllSeries() {
        compositeDisposable.add(seriesDataSource.mSeriesDao.getAllSeries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AllSeriesConsumer(this), new SeriesErrorConsumer(this)));
    }

    public void getSeriesLanguages() {
        compositeDisposable.add(seriesDataSource.mSeriesDao.getSeriesLanguages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SeriesLanguagesConsumer(this), new SeriesErrorConsumer(this)));
    }

    /**
     * There is no observeOn here, so SeriesGenresConsumer is called on an io thread, where
     * LiveData accepts only postValue, not setValue.
     */
    public void getSeriesGenres() {
        compositeDisposable.add(seriesDataSource.mSeriesDao.getSeriesGenres()
                .subscribeOn(Schedulers.io())
                .subscribe(new SeriesGenresConsumer(this), new SeriesErrorConsumer(this)));
    }

    /**
     * Series whose name contains the title; the result arrives in seriesSearchLiveData.
     */
    public void getContentByTitle(String title) {
        // title goes unchanged to the DAO search; a failed search leaves seriesSearchLiveData at
        // its previous list.
        compositeDisposable.add(seriesDataSource.mSeriesDao.getAllSeriesBySearchName(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SeriesSearchConsumer(this), new SeriesErrorConsumer(this)));
    }

    /**
     * An empty language or genre leaves that filter out.
     */
    public void getFilteredSeries(String language, String genre) {
        // Both arguments go straight to getSeriesByAllFilters; filteredSeriesLiveData changes only
        // when the query succeeds.
        compositeDisposable.add(seriesDataSource.mSeriesDao.getSeriesByAllFilters(language, genre)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilteredSeriesConsumer(this), new SeriesErrorConsumer(this)));
    }

    /**
     * Like getSeriesGenres, this skips observeOn, so FavoriteSeriesConsumer runs off the main
     * thread.
     */
    public void getFavoriteSeries() {
        // Origin 3 marks series favourites in favorite_table.
        compositeDisposable.add(seriesDataSource.mSeriesDao.getFavoriteSeries()
                .subscribeOn(Schedulers.io())
                .subscribe(new FavoriteSeriesConsumer(this), new SeriesErrorConsumer(this)));
    }

    @Override
    public void onCleared() {
        // Disposes every query still running, so no consumer touches this view model after it is
        // cleared, and the container stays usable.
        compositeDisposable.clear();
    }
}
