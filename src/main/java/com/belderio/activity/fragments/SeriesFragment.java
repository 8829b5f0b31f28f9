/*
 * Lists TV series in a two-row leanback grid and lets the user narrow them by title search, genre
 * and language before opening a series' details. loadTopSeries builds the adapter and view model
 * and starts three LiveData streams: the series list, the languages (reordered so Arabic entries
 * lead) and the genres, which fill the two spinners. The spinners share the selectedGenre and
 * selectedLanguage fields, so each listener reads the other spinner's last choice to pick its
 * query. After setup, the application's updatingContent stream is handed to SeriesReloadConsumer.
 */
package com.belderio.activity.fragments;

import dagger.android.support.AndroidSupportInjection;

import androidx.lifecycle.ViewModelProviders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.leanback.widget.HorizontalGridView;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.belderio.BeldeRioApp;
import com.belderio.activity.SeriesDetailsActivity;
import com.belderio.adapter.SeriesAdapter;
import com.belderio.base.BaseFragment;
import com.belderio.database.series.SeriesViewModel;
import com.belderio.di.ViewModelFactory;
import com.belderio.model.Series;
import com.kanawat.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

public class SeriesFragment extends BaseFragment implements SeriesAdapter.SeriesItemClickListener {

    /**
     * Injected in onCreate. loadTopSeries needs it, and the fragment lifecycle runs onCreate
     * before onViewCreated.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    @BindView(R.id.rv_series)
    public HorizontalGridView mSeriesRV;

    @BindView(R.id.spinner_genre)
    public Spinner mGenresSpinner;

    @BindView(R.id.spinner_language)
    public Spinner mLanguagesSpinner;

    @BindView(R.id.search_view)
    public SearchView searchView;

    public SeriesViewModel seriesViewModel;
    public SeriesAdapter seriesAdapter;
    /**
     * Backing list for the language spinner. prepareLanguageFilters rebuilds it in place with All
     * at index 0, so position 0 always means no language filter.
     */
    public List<String> seriesLanguages = new ArrayList<>();
    public List<String> seriesGenres = new ArrayList<>();
    /**
     * Both fields start as All, so the first spinner callback shows the unfiltered list. Android
     * fires that callback for the initial selection too.
     */
    public String selectedGenre = "All";
    public String selectedLanguage = "All";
    /**
     * Set from seriesDataSource.getTotal() in onViewCreated and read by filteractionById.
     */
    public int qtdSeries = -99;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_series;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
        // getActivity() returns null when the fragment is detached, so the application is reached
        // only through an attached activity.
        if (Objects.nonNull(getActivity())) {
            BeldeRioApp eaitvapp = (BeldeRioApp) getActivity().getApplication();
            eaitvapp.getPlayerIptv(this.getContext());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come first, because it assigns seriesViewModel, which the search listener and the
        // getTotal call below dereference.
        loadTopSeries();

        // search
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.colorPrimary));
        searchEditText.setHintTextColor(getResources().getColor(R.color.grey_700));
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close_white_24dp);
        ImageView searchButton = searchView.findViewById(R.id.search_button);
        searchButton.setImageResource(R.drawable.ic_search_white_24dp);

        // The search field is expanded first and then loses focus, so it shows open without taking
        // focus.
        searchView.setIconified(false);
        searchView.clearFocus();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Timber.e("search");
                seriesViewModel.getContentByTitle(query);
                // The results replace the adapter's whole list, whatever the spinners currently
                // hold.
                seriesViewModel.seriesSearchLiveData.observe(getViewLifecycleOwner(), seriesList -> seriesAdapter.setSeriesData(seriesList));
                searchView.clearFocus();
                // Returning false lets SearchView carry out its default submit handling as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        searchView.setOnQueryTextFocusChangeListener((view1, hasFocus) -> {
            // Losing focus collapses the search view back to its icon.
            if (!hasFocus) {
                searchView.setIconified(true);
                searchView.setIconified(true);
            }
        });


        // Read after loadTopSeries has set seriesViewModel. The series observer registered there
        // gets data only once the view lifecycle is started, which happens after this method
        // returns.
        qtdSeries = seriesViewModel.seriesDataSource.getTotal();
        if (Objects.nonNull(getActivity())) {
            BeldeRioApp eaitvapp = (BeldeRioApp) getActivity().getApplication();
            // The flag is handled on the main thread while the subscription is made on the
            // computation scheduler; when a refresh ends with a changed total, the lists reload.
            eaitvapp.updatingContent
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .doOnError(throwable -> Timber.e(throwable.getMessage()))
                    .subscribe(new SeriesReloadConsumer(this), SeriesReloadErrorConsumer.INSTANCE);
        }
    }

    @Override
    public void onSeriesItemClick(View v, int position) {
        // position indexes seriesList directly, so it must be a position within this adapter.
        Series series = seriesAdapter.seriesList.get(position);
        Intent intent = new Intent(getActivity(), SeriesDetailsActivity.class);
        intent.putExtra("extraSeriesId", series);
        startActivity(intent);
    }

    public void loadTopSeries() {

        mSeriesRV.setHasFixedSize(true);
        // Items fill columns of two rows, and the grid scrolls sideways.
        mSeriesRV.setNumRows(2);

        seriesAdapter = new SeriesAdapter(getActivity(), this);

        mSeriesRV.setAdapter(seriesAdapter);

        seriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesViewModel.class);


        // The load starts before the observer is registered. The observer then gets the current
        // value and any later updates.
        seriesViewModel.getAllSeries();
        seriesViewModel.allSeriesLiveData.observe(getViewLifecycleOwner(), this::filteractionById);

        // languages
        seriesViewModel.getSeriesLanguages();
        // moving arabic language always as first choice
        seriesViewModel.seriesLanguagesList.observe(getViewLifecycleOwner(), languages -> {
            // The loop walks a copy, so moving entries in languages does not disturb the
            // iteration. Each Arabic match is removed at its own index and put at index 0. Entries
            // before it shift right by one, while entries after it keep their index, so index
            // still matches later items. For example, [French, Arabic, English] becomes [Arabic,
            // French, English]. With two matches, the later one ends up first.
            List<String> arraylist = new ArrayList<>(languages);
            Iterator<String> iterator = null;
            int index = 0;
            while (true) {
                if (Objects.isNull(iterator)) {
                    iterator = arraylist.iterator();
                }
                if (!iterator.hasNext()) break;
                String next = iterator.next();
                // The match is case-insensitive and by substring, so any name containing "arabic"
                // counts.
                if (next.toLowerCase().contains("arabic")) {
                    languages.remove(index);
                    languages.add(0, next);
                }
                index++;
            }
            // The reordered languages list is passed on, not the copy.
            prepareLanguageFilters(languages);
        });

        // genres
        seriesViewModel.getSeriesGenres();
        // Genres are passed on in the view model's order, unlike languages.
        seriesViewModel.seriesGenresList.observe(getViewLifecycleOwner(), this::prepareGenresFilters);

    }

    /**
     * Rebuilds seriesGenres in place and gives the spinner a new adapter over it. The installed
     * listener combines the chosen genre with the language stored by the other spinner.
     */
    public void prepareGenresFilters(List<String> genres) {
        seriesGenres.clear();
        seriesGenres.add("All");
        seriesGenres.addAll(genres);
        ArrayAdapter<String> genresAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, seriesGenres);
        mGenresSpinner.setAdapter(genresAdapter);
        mGenresSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedGenre = genresAdapter.getItem(position);
                // The four branches cover every combination of All and non-All. When both are All,
                // the full list is re-sorted locally. Otherwise the view model filters, with an
                // empty string in place of whichever choice is All. For example, language French
                // with genre All gives runAllFilters("French", "").
                if (selectedLanguage.equals("All") && selectedGenre.equals("All")) {
                    // The owner is the fragment, not the view, so this observer lasts until the
                    // fragment is destroyed.
                    seriesViewModel.allSeriesLiveData.observe(SeriesFragment.this, series -> {
                        final List<Series> list = new ArrayList<>(series);
                        // The Arabic-language series come first, then the others; each series
                        // once.
                        final List<Series> filtered11 = Stream.of(list)
                                .filter(
                                        ArabicLanguageSeriesPredicate.INSTANCE)
                                .toList();
                        final List<Series> list2 = new ArrayList<>(series);
                        final List<Series> filtered22 = Stream.of(list2)
                                .filter(
                                        NonArabicLanguageSeriesPredicate.INSTANCE)
                                .toList();
                        // The non-Arabic part is appended after the Arabic part, and the joined
                        // list goes to the adapter.
                        filtered11.addAll(filtered22);
                        seriesAdapter.setSeriesData(filtered11);
                    });
                }
                else if (!selectedLanguage.equals("All") && selectedGenre.equals("All")) {
                    runAllFilters(selectedLanguage, "");
                }
                else if (!selectedLanguage.equals("All") && !selectedGenre.equals("All")) {
                    runAllFilters(selectedLanguage, selectedGenre);
                }
                else if (selectedLanguage.equals("All") && !selectedGenre.equals("All")) {
                    runAllFilters("", selectedGenre);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
    }

    private void filteractionById(List<Series> series) {
        // -99 means the total is not read yet and 0 means there are no series. Any other total
        // reads the item at index 0, so the list must then hold a series.
        switch (qtdSeries) {
            case -99:
                break;
            case 0:
                break;
            default:
                String idfilter = series.get(0).getId();
                break;
        }
    }

    /**
     * Works like prepareGenresFilters, but for languages. seriesLanguages gets All at index 0
     * followed by the already-reordered languages, so Arabic entries sit directly after All.
     */
    public void prepareLanguageFilters(List<String> languages) {
        seriesLanguages.clear();
        seriesLanguages.add("All");
        seriesLanguages.addAll(languages);
        ArrayAdapter<String> languagesAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, seriesLanguages);
        mLanguagesSpinner.setAdapter(languagesAdapter);
        mLanguagesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Stored in the shared field so the genre spinner's listener also sees this
                // choice.
                selectedLanguage = languagesAdapter.getItem(position);
                if (selectedLanguage.equals("All") && selectedGenre.equals("All")) {
                    seriesViewModel.allSeriesLiveData.observe(SeriesFragment.this, series -> {
                        final List<Series> list = new ArrayList<>(series);
                        final List<Series> filtered11 = Stream.of(list)
                                .filter(
                                        ArabicLanguageSeriesPredicate.INSTANCE)
                                .toList();
                        final List<Series> list2 = new ArrayList<>(series);
                        final List<Series> filtered22 = Stream.of(list2)
                                .filter(
                                        NonArabicLanguageSeriesPredicate.INSTANCE)
                                .toList();
                        filtered11.addAll(filtered22);
                        seriesAdapter.setSeriesData(filtered11);
                    });
                }
                else if (!selectedLanguage.equals("All") && selectedGenre.equals("All")) {
                    runAllFilters(selectedLanguage, "");
                }
                else if (!selectedLanguage.equals("All") && !selectedGenre.equals("All")) {
                    runAllFilters(selectedLanguage, selectedGenre);
                }
                else if (selectedLanguage.equals("All") && !selectedGenre.equals("All")) {
                    runAllFilters("", selectedGenre);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
    }

    /**
     * Starts a filtered query in the view model and shows its results. The observer uses the
     * fragment, not the view, as its lifecycle owner.
     */
    public final void runAllFilters(String language, String genre) {
        seriesViewModel.getFilteredSeries(language, genre);
        seriesViewModel.filteredSeriesLiveData.observe(this, series -> seriesAdapter.setSeriesData(series));
    }

}
