package com.belderio.database.movies;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belderio.model.Movie;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Exposes movie queries as LiveData. Every subscription goes into compositeDisposable so onCleared
 * can cancel it.
 */
public class MovieViewModel extends ViewModel {
    public MutableLiveData<List<Movie>> favoriteMoviesLiveData;
    public MutableLiveData<List<Movie>> moviesSearchLiveData;
    public MutableLiveData<List<String>> moviesLanguagesList;
    public MutableLiveData<List<String>> moviesGenresList;
    public MutableLiveData<List<String>> moviesYearsList;
    public MutableLiveData<List<Movie>> latestMoviesLiveData;
    public MutableLiveData<Movie> latestMovieLiveData;
    public MutableLiveData<List<Movie>> filteredMoviesLiveData;
    public MutableLiveData<List<Movie>> allMoviesLiveData;
    public MoviesDataSource moviesDataSource;
    public CompositeDisposable compositeDisposable;

    public MovieViewModel(MovieDao movieDao) {
        moviesDataSource = new MoviesDataSource(movieDao);
        compositeDisposable = new CompositeDisposable();
        allMoviesLiveData = new MutableLiveData<>();
        latestMoviesLiveData = new MutableLiveData<>();
        latestMovieLiveData = new MutableLiveData<>();
        filteredMoviesLiveData = new MutableLiveData<>();
        moviesYearsList = new MutableLiveData<>();
        moviesGenresList = new MutableLiveData<>();
        moviesLanguagesList = new MutableLiveData<>();
        moviesSearchLiveData = new MutableLiveData<>();
        favoriteMoviesLiveData = new MutableLiveData<>();
    }

    public void loadLatestMovie(String mM) {
        // The query runs on the io scheduler and its result is delivered on the main thread, which
        // setValue requires.
        Disposable disposable = moviesDataSource.mMovieDao.getLatestMovie()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movies -> latestMovieLiveData.setValue(movies), error -> new Exception(error));
        // Tracked so that a query still running when the ViewModel is cleared is disposed before
        // it posts.
        compositeDisposable.add(disposable);
    }

    public void loadLatestMovies(String mM) {
        // Loads at most 10 movies, highest indexPosition first.
        Disposable disposable = moviesDataSource.mMovieDao.getLatestMovies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movies -> latestMoviesLiveData.setValue(movies), error -> new Exception(error));
        compositeDisposable.add(disposable);
    }

    @Override
    public void onCleared() {
        // clear() disposes pending queries so no result reaches the LiveData afterwards; the
        // container stays usable for new subscriptions.
        compositeDisposable.clear();

    }
}
