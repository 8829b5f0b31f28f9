/*
 * Turns MovieDao queries into LiveData values. Each load method subscribes a Single on the io
 * scheduler, passes the result to a consumer object that writes into one of the MutableLiveData
 * fields, and adds the subscription to compositeDisposable. onCleared clears that container, which
 * cancels pending work. Callers start a load and then observe the matching getter's LiveData; the
 * two latest-movie helpers return that LiveData themselves. Only searchMovies delivers on the main
 * thread; the other loads deliver on an io thread.
 */
package com.belderio.database.movies;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belderio.model.Movie;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MovieViewModel extends ViewModel {
    /**
     * The genre the home screen prefers for its featured movie and latest row; any genre is used
     * when no stored movie has it.
     */
    public static final String LATEST_GENRE = "releases";

    public MutableLiveData<List<Movie>> favoriteMoviesLiveData;
    public MutableLiveData<List<Movie>> moviesSearchLiveData;
    public MutableLiveData<List<String>> moviesLanguagesList;
    public MutableLiveData<List<String>> moviesGenresList;
    public MutableLiveData<List<String>> moviesYearsList;
    public MutableLiveData<List<Movie>> latestMoviesLiveData;
    public MutableLiveData<Movie> latestMovieLiveData;
    public MutableLiveData<List<Movie>> filteredMoviesLiveData;
    public MutableLiveData<List<Movie>> allMoviesLiveData;
    /**
     * Used only to reach its mMovieDao.
     */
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

    /**
     * Returns before the query finishes; the value arrives later through latestMoviesLiveData.
     */
    public LiveData<List<Movie>> loadAllLatestMovies() {
        loadLatestMovies(LATEST_GENRE);
        return latestMoviesLiveData;
    }

    public LiveData<Movie> loadIfAvailableMovie() {
        loadLatestMovie(LATEST_GENRE);
        return latestMovieLiveData;
    }

    /**
     * A random movie of the given genre; with none stored, or a null genre, a random movie of any
     * genre.
     */
    public void loadLatestMovie(String genre) {
        MovieDao dao = moviesDataSource.mMovieDao;
        Disposable disposable;
        // The genre goes in as the first term and null as the second. The null term matches
        // nothing, so for "releases" only genres containing "releases" after lowercasing qualify.
        if (genre != null) {
            disposable = dao.getLatestMovie(genre, null)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new LatestMovieConsumerOne(this), new LatestMovieLoadErrorConsumer(this));
        } else {
            disposable = dao.getLatestMovie()
                    .subscribeOn(Schedulers.io())
                    .subscribe(new LatestMovieConsumer(this), new LatestMovieErrorConsumer(this));
        }
        // Tracking the subscription lets onCleared cancel it if the view model goes away first.
        compositeDisposable.add(disposable);
    }

    /**
     * Up to 3 random movies of the given genre; with none stored, or a null genre, of any genre.
     */
    public void loadLatestMovies(String genre) {
        MovieDao dao = moviesDataSource.mMovieDao;
        Disposable disposable;
        if (genre != null) {
            disposable = dao.getLatestMovies(genre, null)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new LatestMoviesConsumerOne(this), new LatestMoviesErrorConsumer(this));
        } else {
            // With a null genre the query returns the 10 rows with the highest indexPosition, not
            // a random pick.
            disposable = dao.getLatestMovies()
                    .subscribeOn(Schedulers.io())
                    .subscribe(latestMoviesLiveData::postValue, new LatestMoviesErrorConsumer(this));
        }
        compositeDisposable.add(disposable);
    }

    public void getAllMovies() {
        compositeDisposable.add(moviesDataSource.mMovieDao.getAllMovies()
                .subscribeOn(Schedulers.io())
                .subscribe(new AllMoviesConsumer(this), new MovieListErrorConsumer(this)));
    }

    public MutableLiveData<List<Movie>> getAllMoviesLiveData() {
        return allMoviesLiveData;
    }

    /**
     * Synchronous; runs on the calling thread.
     */
    public int getTotal() {
        // Room normally rejects database queries on the main thread, so callers should run this
        // off it.
        return moviesDataSource.mMovieDao.getTotal();
    }

    /**
     * An empty year, language or genre leaves that filter out.
     */
    public void getFilteredMovies(String year, String language, String genre) {
        // An empty language or genre becomes '%%', which matches any non-null value. An empty year
        // matches every row through the year = '' check.
        compositeDisposable.add(moviesDataSource.mMovieDao.getMoviesByAllFilters(year, language, genre)
                .subscribeOn(Schedulers.io())
                .subscribe(new FilteredMoviesConsumer(this), new MovieListErrorConsumer(this)));
    }

    public MutableLiveData<List<Movie>> getFilteredMoviesList() {
        return filteredMoviesLiveData;
    }

    public void searchMovies(String name) {
        // SearchResultsConsumer calls setValue, so it runs on the main thread.
        compositeDisposable.add(moviesDataSource.mMovieDao.getAllMoviesBySearchName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchResultsConsumer(this), new MovieListErrorConsumer(this)));
    }

    public MutableLiveData<List<Movie>> getSearchedMoviesList() {
        return moviesSearchLiveData;
    }

    public void getAllMoviesYears() {
        compositeDisposable.add(moviesDataSource.mMovieDao.getMoviesYears()
                .subscribeOn(Schedulers.io())
                .subscribe(new MoviesYearsConsumer(this), new MovieListErrorConsumer(this)));
    }

    public MutableLiveData<List<String>> getMoviesYearsList() {
        return moviesYearsList;
    }

    public void getAllMoviesGenres() {
        compositeDisposable.add(moviesDataSource.mMovieDao.getMoviesGenres()
                .subscribeOn(Schedulers.io())
                .subscribe(new MoviesGenresConsumer(this), new MovieListErrorConsumer(this)));
    }

    public MutableLiveData<List<String>> getMoviesGenresList() {
        return moviesGenresList;
    }

    public void getAllMoviesLanguages() {
        compositeDisposable.add(moviesDataSource.mMovieDao.getMoviesLanguages()
                .subscribeOn(Schedulers.io())
                .subscribe(new MoviesLanguagesConsumer(this), new MovieListErrorConsumer(this)));
    }

    public MutableLiveData<List<String>> getMoviesLanguagesList() {
        return moviesLanguagesList;
    }

    /**
     * Reads movies_table rows flagged isFavorite = 1, newest createdAt first.
     */
    public void getFavoriteMovies() {
        // Origin 2 marks movie favourites in favorite_table.
        compositeDisposable.add(moviesDataSource.mMovieDao.getFavoriteMovies()
                .subscribeOn(Schedulers.io())
                .subscribe(new FavoriteMoviesConsumer(this), new MovieListErrorConsumer(this)));
    }

    @Override
    public void onCleared() {
        // Disposes every tracked query so no consumer writes into LiveData after the view model is
        // cleared.
        compositeDisposable.clear();

    }
}
