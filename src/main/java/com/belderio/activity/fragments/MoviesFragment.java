/*
 * Shows the movie catalogue as a two-row horizontal grid, with year, genre and language spinners
 * and a search field, all fed by MovieViewModel LiveData. onCreate injects dependencies, then
 * onViewCreated calls loadTopMovies, which builds the adapter and view model and requests the
 * distinct years, genres and languages. As each list arrives it fills a spinner whose listener
 * stores the choice in selectedYear, selectedGenre or selectedLanguage. Every selection rereads
 * all three shared fields: if all are "All" the full list loads, and any other mix goes to
 * runAllFilters with "" standing for "All". Typing a search or leaving the search field replaces
 * the grid contents directly.
 */
package com.belderio.activity.fragments;

import dagger.android.support.AndroidSupportInjection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.belderio.BeldeRioApp;
import com.belderio.activity.MovieDetailsActivity;
import com.belderio.adapter.MovieAdapter;
import com.belderio.base.BaseFragment;
import com.belderio.database.movies.MovieViewModel;
import com.belderio.di.ViewModelFactory;
import com.belderio.model.Movie;
import com.kanawat.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the adapter's click listener: loadTopMovies passes this to MovieAdapter, and taps come
 * back to onMovieItemClick with a position.
 */
public class MoviesFragment extends BaseFragment implements MovieAdapter.MovieItemClickListener {

    /**
     * The view fields below are filled from R.layout.fragment_movies by MoviesFragment_ViewBinding
     * and set back to null by its unbind, so they are usable only between the two.
     */
    @BindView(R.id.rv_movies)
    public HorizontalGridView mMoviesRV;

    @BindView(R.id.spinner_year)
    public Spinner mYearsSpinner;

    @BindView(R.id.spinner_genre)
    public Spinner mGenresSpinner;

    @BindView(R.id.spinner_language)
    public Spinner mLanguagesSpinner;

    @BindView(R.id.search_view)
    public SearchView searchView;

    /**
     * Set by AndroidSupportInjection.inject in onCreate; loadTopMovies needs it to build
     * MovieViewModel, so injection must come before onViewCreated.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Both are created in loadTopMovies, and every spinner, search and focus callback reads them,
     * so they must exist before any of those fire.
     */
    public MovieViewModel movieViewModel;
    public MovieAdapter mMovieAdapter;

    /**
     * Spinner contents, each rebuilt as "All" followed by the view model's values, so position 0
     * always means no filter.
     */
    public List<String>  moviesYears = new ArrayList<>();
    public List<String>  moviesGenres = new ArrayList<>();
    public List<String>  moviesLanguages = new ArrayList<>();

    /**
     * Shared by all three spinner listeners; "All" is the no-filter value, and each listener
     * rereads all three fields, so changing one spinner keeps the others' choices.
     */
    public String selectedYear = "All";
    public String selectedGenre = "All";
    public String selectedLanguage = "All";

    /**
     * Holds -99 until onViewCreated copies the view model's total into it.
     */
    public int qtdMovies = -99;

    /**
     * Converts the screen width from pixels to dp and allows one column per 150 dp, with a floor
     * of two. Example: 1080 px at density 3.0 is 360 dp, 360 / 150 = 2.4, truncated to 2; 1920 px
     * at density 2.0 is 960 dp, giving 6.
     */
    public static int calculateNoOfColumns(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        int noOfColumns = (int) (dpWidth / 150);
        if(noOfColumns < 2){
            noOfColumns = 2;
        }
        return noOfColumns;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_movies;
    }

    /**
     * Each getAllMovies… request is paired with an observer on the matching LiveData; the
     * observers use getViewLifecycleOwner, so they stop when the fragment's view is destroyed.
     */
    public void loadTopMovies() {
        mMovieAdapter = new MovieAdapter(getActivity(), this,true);
        mMoviesRV.setAdapter(mMovieAdapter);
        // Two rows that scroll horizontally; setHasFixedSize tells the grid that adapter changes
        // do not alter its own size.
        mMoviesRV.setNumRows(2);
        mMoviesRV.setHasFixedSize(true);

        // Scoped to this fragment, so the same MovieViewModel instance comes back while the
        // fragment lives, including across configuration changes.
        movieViewModel = ViewModelProviders.of(this , viewModelFactory).get(MovieViewModel.class);

        movieViewModel.getAllMoviesYears();
        movieViewModel.getMoviesYearsList().observe(getViewLifecycleOwner(), years -> {
            prepareYearsFilters(years);
        });

        movieViewModel.getAllMoviesGenres();
        movieViewModel.getMoviesGenresList().observe(getViewLifecycleOwner(), genres -> {
            prepareGenresFilters(genres);
        });

        movieViewModel.getAllMoviesLanguages();

        movieViewModel.getMoviesLanguagesList().observe(getViewLifecycleOwner(), languages -> {

            // The loop walks a copy, so moving entries inside languages does not disturb the
            // iteration. With one match, ["English", "Arabic", "French"] becomes ["Arabic",
            // "English", "French"].
            ArrayList<String> languagesCopy = new ArrayList<>(languages);

            int i = 0;
            //sort arabic go to first
            for (String language : languagesCopy) {
                // Case-insensitive substring match, so any value containing "arabic" in any letter
                // case is moved to the front.
                if (language.toLowerCase().contains("arabic")) {
                    languages.remove(i);
                    languages.add(0, language);
                }
                i++;
            }

            prepareLanguageFilters(languages);
        });


    }

    /**
     * Injection runs here, before the view exists, because loadTopMovies in onViewCreated needs
     * viewModelFactory; the getPlayerIptv call is skipped when no activity is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
        if (getActivity() != null)
            ((BeldeRioApp) getActivity().getApplication()).getPlayerIptv(getContext());
    }

    @Override
    public void onMovieItemClick(View view, int position) {
       // position indexes the adapter's current list, so it refers to whatever setMovieData last
       // supplied: full, filtered or searched.
       Movie selectedMovie = mMovieAdapter.getMovieList().get(position);
        Intent mIntent = new Intent(getActivity(), MovieDetailsActivity.class);
        // The whole Movie object goes as the extra under "extraMovieId", which putExtra accepts
        // only because Movie is Serializable or Parcelable.
        mIntent.putExtra("extraMovieId", selectedMovie);
        startActivity(mIntent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run first: the search and focus listeners set up below call into movieViewModel and
        // mMovieAdapter, which it creates.
        loadTopMovies();

        // Styles the SearchView's inner text field, close button and search icon, found through
        // appcompat's ids for those child views.
        EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.colorPrimary));
        searchEditText.setHintTextColor(getResources().getColor(R.color.grey_700));
        ImageView closeButton = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close_white_24dp);

        ImageView searchIcon = searchView.findViewById(androidx.appcompat.R.id.search_button);
        searchIcon.setImageResource(R.drawable.ic_search_white_24dp);

        // Expanding the field shows it as a text box at once; clearFocus then keeps it from taking
        // focus and raising the keyboard on entry.
        searchView.setIconified(false);
        searchView.clearFocus();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false leaves submit to the SearchView's default handling; results come
                // from onQueryTextChange instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Runs on every change of the query text: each call requests a new search and
                // registers an observer, tied to the view lifecycle, that puts the results in the
                // grid.
                movieViewModel.searchMovies(newText);
                movieViewModel.getSearchedMoviesList().observe(getViewLifecycleOwner(),
                        movies -> mMovieAdapter.setMovieData(movies));

                return false;
            }
        });

        searchView.setOnQueryTextFocusChangeListener((view1, isFocused) -> {
            if(isFocused) {
                // nothing to do while the search field has focus
            } else {
                // Losing focus collapses the field and shows every movie. Unlike the spinners'
                // "All" case, the list is not reordered here.
                searchView.setIconified(true);
                movieViewModel.getAllMovies();
                movieViewModel.getAllMoviesLiveData().observe(getViewLifecycleOwner(),
                        movies -> mMovieAdapter.setMovieData(movies));
            }
        });


        // Stored before subscribing to updatingContent, so the value is in place before the first
        // update event can arrive.
        qtdMovies = movieViewModel.getTotal();

        // The application object is reached through the activity, so a detached fragment skips the
        // subscription; events are delivered on the main thread so the consumer can touch views,
        // while subscribeOn puts the upstream work on the computation scheduler.
        if (getActivity() == null) {
            return;
        }

        // When a refresh ends with a changed total, the lists are loaded again.
        ((BeldeRioApp) getActivity().getApplication()).updatingContent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .doOnError(Throwable::printStackTrace)
                .subscribe(new MoviesReloadConsumer(this), MoviesReloadErrorConsumer.INSTANCE);
    }


    /**
     * Called each time the genres LiveData emits; a new adapter replaces the old one, and a
     * Spinner reports its initial selection through onItemSelected, so the listener also runs once
     * with position 0 ("All") without user input.
     */
    public void prepareGenresFilters(List<String> genres){

        moviesGenres.clear();
        moviesGenres.add("All");
        moviesGenres.addAll(genres);

        // ArrayAdapter keeps this list object, so what it shows is the contents of moviesGenres;
        // getActivity() must be non-null here.
        ArrayAdapter<String> genreAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, moviesGenres);
        mGenresSpinner.setAdapter(genreAdapter);

        mGenresSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 yields "All", any other position a genre from the view model.
                selectedGenre = genreAdapter.getItem(position);

                // With nothing selected, the full list is loaded, the Arabic-language movies
                // first, then the others. getLanguage() must not be null.
                if(selectedYear.equals("All") && selectedLanguage.equals("All") && selectedGenre.equals("All")){

                    movieViewModel.getAllMovies();
                    // Observes with the fragment itself as owner, rather than the view lifecycle
                    // owner used in loadTopMovies.
                    movieViewModel.getAllMoviesLiveData().observe(MoviesFragment.this , movies -> {
                        // Two passes over the same movies, each keeping the original order: first
                        // the Arabic-language matches, then the rest. Example: [A (Arabic), B
                        // (French), C (Arabic)] becomes [A, C, B].
                        List<Movie> sortlist = new ArrayList<>(movies);
                        List<Movie> sortedlist = Stream.of(sortlist)
                                .filter(ArabicLanguageMoviePredicate.INSTANCE)
                                .toList();
                        List<Movie> sortlist2 = new ArrayList<>(movies);
                        List<Movie> sortedlist2 = Stream.of(sortlist2)
                                .filter(NonArabicLanguageMoviePredicate.INSTANCE)
                                .toList();
                        List<Movie> finallist = new ArrayList<>();
                        finallist.addAll(sortedlist);
                        finallist.addAll(sortedlist2);
                        mMovieAdapter.setMovieData(finallist);
                    });

                } else if (!selectedYear.equals("All") && selectedLanguage.equals("All") && selectedGenre.equals("All")){
                    // Each of the seven other mixes of chosen and "All" values has one branch,
                    // which passes "" for every "All". For instance, a chosen year with language
                    // "All" and genre "Drama" reaches the last branch and calls
                    // runAllFilters(year, "", "Drama").
                    runAllFilters(selectedYear, "" , "");
                } else if( !selectedYear.equals("All") && !selectedLanguage.equals("All") && selectedGenre.equals("All")) {
                    runAllFilters(selectedYear, selectedLanguage , "");
                } else if( !selectedYear.equals("All") && !selectedLanguage.equals("All") && !selectedGenre.equals("All")) {
                    runAllFilters(selectedYear, selectedLanguage , selectedGenre);
                } else if( selectedYear.equals("All") && !selectedLanguage.equals("All") && selectedGenre.equals("All")) {
                    runAllFilters("", selectedLanguage , "");
                } else if( selectedYear.equals("All") && selectedLanguage.equals("All") && !selectedGenre.equals("All")) {
                    runAllFilters("", "" , selectedGenre);
                } else if( selectedYear.equals("All") && !selectedLanguage.equals("All") && !selectedGenre.equals("All")) {
                    runAllFilters("", selectedLanguage , selectedGenre);
                } else if( !selectedYear.equals("All") && selectedLanguage.equals("All") && !selectedGenre.equals("All")) {
                    runAllFilters(selectedYear, "" , selectedGenre);
                }
            }

            // No selection leaves the stored choices as they were.
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Same pattern as prepareGenresFilters, for the language spinner; it gets the list already
     * reordered in loadTopMovies, so the spinner shows "All" first, then the moved entries.
     */
    public void prepareLanguageFilters(List<String> languages){

        moviesLanguages.clear();
        moviesLanguages.add("All");
        moviesLanguages.addAll(languages);

        ArrayAdapter<String> languagesAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, moviesLanguages);
        mLanguagesSpinner.setAdapter(languagesAdapter);

        mLanguagesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Only selectedLanguage changes here; the branches below still read the year and
                // genre fields set by the other spinners.
                selectedLanguage = languagesAdapter.getItem(position);

                if(selectedYear.equals("All") && selectedLanguage.equals("All") && selectedGenre.equals("All")){

                    movieViewModel.getAllMovies();
                    movieViewModel.getAllMoviesLiveData().observe(MoviesFragment.this , movies -> {
                        List<Movie> sortlist = new ArrayList<>(movies);
                        List<Movie> sortedlist = Stream.of(sortlist)
                                .filter(ArabicLanguageMoviePredicate.INSTANCE)
                                .toList();
                        List<Movie> sortlist2 = new ArrayList<>(movies);
                        List<Movie> sortedlist2 = Stream.of(sortlist2)
                                .filter(NonArabicLanguageMoviePredicate.INSTANCE)
                                .toList();
                        List<Movie> finallist = new ArrayList<>();
                        finallist.addAll(sortedlist);
                        finallist.addAll(sortedlist2);
                        mMovieAdapter.setMovieData(finallist);
                    });

                } else if (!selectedYear.equals("All") && selectedLanguage.equals("All") && selectedGenre.equals("All")){
                    runAllFilters(selectedYear, "" , "");
                } else if( !selectedYear.equals("All") && !selectedLanguage.equals("All") && selectedGenre.equals("All")) {
                    runAllFilters(selectedYear, selectedLanguage , "");
                } else if( !selectedYear.equals("All") && !selectedLanguage.equals("All") && !selectedGenre.equals("All")) {
                    runAllFilters(selectedYear, selectedLanguage , selectedGenre);
                } else if( selectedYear.equals("All") && !selectedLanguage.equals("All") && selectedGenre.equals("All")) {
                    runAllFilters("", selectedLanguage , "");
                } else if( selectedYear.equals("All") && selectedLanguage.equals("All") && !selectedGenre.equals("All")) {
                    runAllFilters("", "" , selectedGenre);
                } else if( selectedYear.equals("All") && !selectedLanguage.equals("All") && !selectedGenre.equals("All")) {
                    runAllFilters("", selectedLanguage , selectedGenre);
                } else if( !selectedYear.equals("All") && selectedLanguage.equals("All") && !selectedGenre.equals("All")) {
                    runAllFilters(selectedYear, "" , selectedGenre);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Same pattern as the other two, for the year spinner; years appear after "All" in the order
     * the view model delivered them.
     */
    public void prepareYearsFilters(List<String> years){

        moviesYears.clear();
        moviesYears.add("All");
        moviesYears.addAll(years);

        ArrayAdapter<String> yearsAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, moviesYears);
        mYearsSpinner.setAdapter(yearsAdapter);
        mYearsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Only selectedYear changes here; the branches below still read the genre and
                // language fields set by the other spinners.
                selectedYear = yearsAdapter.getItem(position);

                if(selectedYear.equals("All") && selectedLanguage.equals("All") && selectedGenre.equals("All")){

                    movieViewModel.getAllMovies();
                    movieViewModel.getAllMoviesLiveData().observe(MoviesFragment.this , movies -> {
                        List<Movie> sortlist = new ArrayList<>(movies);
                        List<Movie> sortedlist = Stream.of(sortlist)
                                .filter(ArabicLanguageMoviePredicate.INSTANCE)
                                .toList();
                        List<Movie> sortlist2 = new ArrayList<>(movies);
                        List<Movie> sortedlist2 = Stream.of(sortlist2)
                                .filter(NonArabicLanguageMoviePredicate.INSTANCE)
                                .toList();
                        List<Movie> finallist = new ArrayList<>();
                        finallist.addAll(sortedlist);
                        finallist.addAll(sortedlist2);
                        mMovieAdapter.setMovieData(finallist);
                     });

                } else if (!selectedYear.equals("All") && selectedLanguage.equals("All") && selectedGenre.equals("All")){
                    runAllFilters(selectedYear, "" , "");
                } else if( !selectedYear.equals("All") && !selectedLanguage.equals("All") && selectedGenre.equals("All")) {
                    runAllFilters(selectedYear, selectedLanguage , "");
                } else if( !selectedYear.equals("All") && !selectedLanguage.equals("All") && !selectedGenre.equals("All")) {
                    runAllFilters(selectedYear, selectedLanguage , selectedGenre);
                } else if( selectedYear.equals("All") && !selectedLanguage.equals("All") && selectedGenre.equals("All")) {
                    runAllFilters("", selectedLanguage , "");
                } else if( selectedYear.equals("All") && selectedLanguage.equals("All") && !selectedGenre.equals("All")) {
                    runAllFilters("", "" , selectedGenre);
                } else if( selectedYear.equals("All") && !selectedLanguage.equals("All") && !selectedGenre.equals("All")) {
                    runAllFilters("", selectedLanguage , selectedGenre);
                } else if( !selectedYear.equals("All") && selectedLanguage.equals("All") && !selectedGenre.equals("All")) {
                    runAllFilters(selectedYear, "" , selectedGenre);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * year, language and genre are either a selected value or an empty string. Results are
     * reordered with the Arabic-language movies first, then the others.
     */
    public final void runAllFilters(String year, String language, String genre){

        // getFilteredMovies sends the query and getFilteredMoviesList delivers the result; each
        // call adds another observer, owned by the fragment, on that LiveData.
        movieViewModel.getFilteredMovies(year,language,genre);
        movieViewModel.getFilteredMoviesList().observe(this, movies -> {

            // Arabic-language movies first, then the others
            Single.<List<Movie>>create(emitter -> {

                // The reordering runs inside a Single subscribed on the computation scheduler, so
                // the two passes stay off the main thread; observeOn brings the result back to the
                // main thread.
                List<Movie> sortlist = new ArrayList<>(movies);
                List<Movie> sortedlist = Stream.of(sortlist)
                        .filter(ArabicLanguageMoviePredicate.INSTANCE)
                        .toList();
                List<Movie> sortlist2 = new ArrayList<>(movies);
                List<Movie> sortedlist2 = Stream.of(sortlist2)
                        .filter(NonArabicLanguageMoviePredicate.INSTANCE)
                        .toList();
                List<Movie> finallist = new ArrayList<>();
                finallist.addAll(sortedlist);
                finallist.addAll(sortedlist2);

                // Emits the reordered list once; the Single then completes.
                emitter.onSuccess(finallist);

            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .doOnSuccess(value -> {

                        // Runs on the main thread because of observeOn, which the adapter update
                        // needs.
                        mMovieAdapter.setMovieData(value);

                    })
                    .subscribe();
        });
    }

}
