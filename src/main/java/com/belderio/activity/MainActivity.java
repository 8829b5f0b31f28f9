/*
 * Runs the home screen: it shows the newest movie in a hero area above a row of latest movies,
 * with a clock, a connectivity icon and an update banner, and sends button, list and favorite
 * clicks to other screens or to an external player. onCreate sets up injection, view binding and
 * the view models, loads the lists, then starts the minute clock, an optional first content
 * refresh, an 11-hour refresh, authentication and a status subscription. onResume registers the
 * connectivity receiver again, reloads the lists and starts the daily update check; onStop
 * unregisters the receiver. loadContent fills newMovie, which the watch and info buttons read.
 */
package com.belderio.activity;

import dagger.android.AndroidInjection;

import androidx.lifecycle.ViewModelProviders;

import a.b.iptvplayerbase.PlayerIptv;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dcastalia.localappupdate.DownloadApk;
import com.belderio.BeldeRioApp;
import com.belderio.adapter.MovieAdapter;
import com.belderio.base.BaseActivity;
import com.belderio.database.bouquet.BouquetViewModel;
import com.belderio.database.channel_package.ChannelPackageViewModel;
import com.belderio.database.channels.ChannelViewModel;
import com.belderio.database.favorite.FavoriteViewModel;
import com.belderio.database.movies.MovieViewModel;
import com.belderio.database.series.SeriesViewModel;
import com.belderio.di.ViewModelFactory;
import com.belderio.model.Global;
import com.belderio.model.MainFavorites;
import com.belderio.model.Movie;
import com.belderio.remote.UpdateContentXc;
import com.belderio.utils.ConnectivityReceiver;
import com.belderio.utils.NetworkUtils;
import com.kanawat.R;

import es.dmoral.toasty.Toasty;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MovieAdapter.MovieItemClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Supplied by AndroidInjection.inject in onCreate; every ViewModelProviders lookup there
     * depends on it, so injection must come before them.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    @BindView(R.id.logList)
    public ListView mLogList;
    /**
     * Null before the first registration and after onStop; registerMyBroadcast and onStop both
     * test it before unregistering.
     */
    public ConnectivityReceiver connectivityReceiver;
    public MovieViewModel movieViewModel;
    /**
     * Taken from the application in onCreate, then used for the log list and for authenticate.
     */
    public PlayerIptv mPlayerIptv;

    @BindView(R.id.latest_movies_rv)
    public RecyclerView mLatestMoviesRV;
    /**
     * Replaced by a new adapter on every emission of the latest-movies list, so onMovieItemClick
     * always indexes the most recently set data.
     */
    public MovieAdapter mMovieAdapter;

    @BindView(R.id.movie_name)
    public TextView mMovieName;

    @BindView(R.id.rating_bar)
    public RatingBar mMovieRating;

    @BindView(R.id.movie_year_textView)
    public TextView mMovieYear;

    @BindView(R.id.movie_language)
    public TextView mMovieLanguage;

    @BindView(R.id.loading_indicator)
    public ProgressBar mLoadingIndicator;

    @BindView(R.id.status_textView)
    public TextView mStatus;

    @BindView(R.id.background_image)
    public ImageView mBackgroundImage;

    @BindView(R.id.wifi_image_view)
    public ImageView mWifiImageView;

    @BindView(R.id.date_txt_view)
    public TextView mDateTxtView;

    @BindView(R.id.time_txt_view)
    public TextView mTimeTxtView;

    @BindView(R.id.day_txt_view)
    public TextView mDayTxtView;

    @BindView(R.id.no_favorites_txt_view)
    public TextView mNoFavorites;

    /**
     * Set by the first back press and cleared 2000 ms later, so a second press in that window
     * exits.
     */
    public boolean doubleBackToExitPressedOnce = false;
    /**
     * Holds the 11-hour content refresh; disposed in onDestroy.
     */
    public Disposable disposable;
    /**
     * Holds the daily update check; it is created in onResume and disposed in onPause, so it
     * exists only while the screen is resumed.
     */
    public Disposable updateCheckDisposable;
    public Disposable statusDisposable;
    public Timer clockTimer;
    /**
     * Movie shown in the hero area; stays null until the first non-null emission and then keeps
     * the last movie shown even if a later emission is null.
     */
    public Movie newMovie;
    public SeriesViewModel seriesViewModel;
    public ChannelViewModel channelViewModel;
    /**
     * Epoch milliseconds at the moment the activity object is constructed.
     */
    public long lastContentUpdate = Calendar.getInstance().getTime().getTime();

    /**
     * Called from onNetworkConnectionChanged, so the icon follows every connectivity broadcast the
     * receiver passes on.
     */
    public void changeWifiState(boolean isOnline){
        if (isOnline) mWifiImageView.setImageDrawable(getApplicationContext().getResources().getDrawable(R.drawable.ic_wifi_white_48dp));
        else mWifiImageView.setImageDrawable(getApplicationContext().getResources().getDrawable(R.drawable.ic_signal_wifi_off_white_48dp));
    }

    public final void authenticate() {

        // io, not computation: authenticateMiddleware blocks its thread while its own steps run on
        // computation threads, and a blocked computation thread could be the one they wait for.
        mPlayerIptv.
                authenticateMiddleware(false).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnSuccess(__ -> {

                }).
                subscribe();

    }

    /**
     * Each call attaches two new observers tied to this activity's lifecycle, and it runs from
     * onCreate, onResume and after the first content refresh, so an emission reaches every
     * observer attached so far.
     */
    public final void loadContent() {

        movieViewModel.
                loadAllLatestMovies().
                observe(MainActivity.this, movies -> {

                    // A new adapter is built and attached on each emission rather than only
                    // updating the data, then the loading indicator is hidden.
                    mMovieAdapter = new MovieAdapter(MainActivity.this, MainActivity.this, false);
                    mLatestMoviesRV.setHasFixedSize(true);
                    mLatestMoviesRV.setAdapter(mMovieAdapter);
                    mMovieAdapter.setMovieData(movies);
                    hideLoading();

                    // An empty list hides the row but keeps its space (INVISIBLE rather than
                    // GONE), so the layout does not shift.
                    if (movies.size() < 1 ){

                        view(mLatestMoviesRV, View.INVISIBLE);

                    }

                    else {

                        view(mLatestMoviesRV, View.VISIBLE);

                    }
                });


        movieViewModel.
                loadIfAvailableMovie().
                observe(MainActivity.this, latestMovie -> {
                    // A null value means there is no movie to feature, so all five hero views are
                    // hidden; newMovie keeps its previous value in that case.
                    if (latestMovie != null) {

                        view(mBackgroundImage, View.VISIBLE);
                        view(mMovieName, View.VISIBLE);
                        view(mMovieRating, View.VISIBLE);
                        view(mMovieYear, View.VISIBLE);
                        view(mMovieLanguage, View.VISIBLE);

                        Glide.with(mBackgroundImage).load(latestMovie.getStreamIcon()).into(mBackgroundImage);

                        mMovieName.setText(latestMovie.getName());

                        // Halves the source rating for the star bar, so "7.4" becomes 3.7; the
                        // string must parse as a number.
                        Float rating = Float.parseFloat(latestMovie.getRating()) / 2;
                        mMovieRating.setRating(rating);

                        mMovieYear.setText(latestMovie.getYear());

                        mMovieLanguage.setText(latestMovie.getLanguage());

                        newMovie = latestMovie;

                    } else {

                        view(mBackgroundImage, View.INVISIBLE);
                        view(mMovieName, View.INVISIBLE);
                        view(mMovieRating, View.INVISIBLE);
                        view(mMovieYear, View.INVISIBLE);
                        view(mMovieLanguage, View.INVISIBLE);

                    }
                });

    }

    @OnClick(R.id.btn_watch_now)
    public void watchNowBtn(){

        // Nothing to play until the first movie has loaded.
        if (newMovie == null) return;

        // 0 opens the in-app player, 1 the first external player, and any other value the second
        // external player.
        int videoPlayer = Global.spGlobal.getInt("video_player", 0);

        if (videoPlayer == 0){

            Intent intent = new Intent(MainActivity.this, VodPlayerActivity.class);
            intent.putExtra("extraStreamType", "movie");
            intent.putExtra("extraStreamId", newMovie);
            startActivity(intent);

        } else if (videoPlayer == 1){

            boolean isMxInstalled;
            PackageManager packageManager = this.getPackageManager();
            // An installed package is detected by getPackageInfo succeeding; NameNotFoundException
            // means it is absent, and the user is offered the download dialog instead.
            try {
                packageManager.getPackageInfo("com.mxtech.videoplayer.ad", PackageManager.GET_ACTIVITIES);
                isMxInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                isMxInstalled = false;
            }

            if (isMxInstalled) {

                // The stream address goes through NetworkUtils.createVideoUrl before it is handed
                // to the external app as an HLS playlist type.
                String url = NetworkUtils.createVideoUrl(newMovie.getStreamUrl());

                Uri uri = Uri.parse(url);

                Intent intent = new Intent(Intent.ACTION_VIEW);

                intent.setDataAndType(uri, "application/x-mpegURL");

                intent.setPackage("com.mxtech.videoplayer.ad");

                startActivity(intent);

            } else {

                appNotInstalledDownload(getString(R.string.mx_player), "com.mxtech.videoplayer.ad");

            }
        }

        else {

            boolean isVlcInstalled;

            PackageManager packageManager = this.getPackageManager();
            try {
                packageManager.getPackageInfo("org.videolan.vlc", PackageManager.GET_ACTIVITIES);
                isVlcInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                isVlcInstalled = false;
            }

            if (isVlcInstalled){

                String url = NetworkUtils.createVideoUrl(newMovie.getStreamUrl());

                Uri uri = Uri.parse(url);

                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                vlcIntent.setPackage("org.videolan.vlc");
                // The data and type are normalized and the intent names an explicit component
                // inside that package, so the system goes straight to that player's video screen
                // without a chooser.
                vlcIntent.setDataAndTypeAndNormalize(uri, "video/*");
                vlcIntent.setComponent(new ComponentName("org.videolan.vlc", "org.videolan.vlc.gui.video.VideoPlayerActivity"));
                startActivity(vlcIntent);

            } else {

                appNotInstalledDownload(getString(R.string.vlc_player), "org.videolan.vlc");

            }
        }
    }

    /**
     * Shows a custom dialog offering to install the named app; APP_NAME fills the message and
     * APP_PACKAGE builds the store links.
     */
    public final void appNotInstalledDownload(String APP_NAME, String APP_PACKAGE){

        String message = getString(R.string.download_msg, APP_NAME);

        AlertDialog.Builder alertadd = new AlertDialog.Builder(MainActivity.this);
        LayoutInflater factory = getLayoutInflater();
        final View view = factory.inflate(R.layout.dialog_message, null);

        Button yesButton = (Button) view.findViewById(R.id.yes_button);
        Button cancelButton = (Button) view.findViewById(R.id.cancel_button);
        TextView titleTextView = (TextView) view.findViewById(R.id.dialog_title);
        TextView msgTextView = (TextView) view.findViewById(R.id.dialog_text);

        yesButton.setText(getResources().getString(R.string.download));
        cancelButton.setText(getResources().getString(R.string.cancel));
        msgTextView.setText(message);
        titleTextView.setText(getResources().getString(R.string.important));

        alertadd.setView(view);
        final AlertDialog dialog =alertadd.create();
        dialog.show();

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tries the market: scheme first; if no installed app handles it,
                // ActivityNotFoundException falls back to the web store page for the same package
                // id.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="+APP_PACKAGE)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="+APP_PACKAGE)));
                }

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Does nothing until a featured movie has loaded, as in watchNowBtn.
     */
    @OnClick(R.id.btn_more_info)
    public void moreInfo() {

        if (newMovie == null) return;
        Intent intent = new Intent(MainActivity.this, MovieDetailsActivity.class);

        intent.putExtra("extraMovieId", newMovie);

        startActivity(intent);

    }

    /**
     * Shows the loading indicator, then hands the URL to DownloadApk, which fetches the package
     * under the given notification title.
     */
    public void startDownload(String updateUrl){

        mLoadingIndicator.setVisibility(View.VISIBLE);

        DownloadApk downloadApk = new DownloadApk(this);
        downloadApk.setTitle(getString(R.string.downloading_update));
        downloadApk.startDownloadingApk(updateUrl);

    }

    /**
     * Only hides the loading indicator; it runs after the periodic refresh completes or fails and
     * on each status emission.
     */
    public final void updateContent() {

        mLoadingIndicator.setVisibility(View.GONE);

    }

    /**
     * The banner appears only when the version names differ and the server number is higher:
     * installed "1.2"/12 against server "1.3"/13 shows it, but "1.3"/12 does not.
     */
    public void startChecking(String lastVersion, int numVersion) {

        try {
            String currentVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;

            Integer currentVersionNumber = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;

            if (!currentVersion.equals(lastVersion) && numVersion > currentVersionNumber ) {

                // The banner's drawables are removed and its text is bolded and colored green
                // before it becomes visible.
                mStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

                mStatus.setTypeface(null, Typeface.BOLD);

                mStatus.setText(getString(R.string.update_available));

                mStatus.setTextColor(getResources().getColor(R.color.colorGreen));

                view(mStatus, View.VISIBLE);

                // Tapping the banner clears the movie row and loading indicator, then starts
                // downloading from Global.UPDATE_URL.
                mStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        hideSuggestionsAndLoading();

                        startDownload(Global.UPDATE_URL);

                    }
                });

            }

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();

        }

    }

    /**
     * Errors are swallowed; on success the version name and number are read with opt accessors, so
     * missing keys give "" and 0, and a 0 never beats the installed version code.
     */
    private void checkForUpdate() {

        Global.checkForUpdate(this).
                subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {

                }).
                doOnSuccess(data -> {

                    String lastVersion = data.optString("version");
                    int lastVersionNumber = data.optInt("number");

                    startChecking(lastVersion, lastVersionNumber);

                }).
                subscribe();

    }

    private void hideLoading() {

        view(mLoadingIndicator, View.GONE);

    }

    /**
     * Shared helper that all show and hide calls in this activity go through.
     */
    private void view(View view, int visibility) {

        view.setVisibility(visibility);

    }

    /**
     * Hides the latest-movies row and the loading indicator before the update download starts.
     */
    private void hideSuggestionsAndLoading() {

        view(mLatestMoviesRV, View.GONE);
        view(mLoadingIndicator, View.GONE);

    }

    /**
     * setContentView must come before ButterKnife.bind so the bound ids exist in the decor view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AndroidInjection.inject(this);
        ButterKnife.bind(this, getWindow().getDecorView());

        mPlayerIptv = ((BeldeRioApp) getApplication()).getPlayerIptv(this);

        Global.useSharedPreferences(this);

        // The clipboard service is handed to the player along with the log list.
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);

        mPlayerIptv.setupLogList(clipboard, mLogList, false);

        registerMyBroadcast();

        movieViewModel = ViewModelProviders.of(this, viewModelFactory).get(MovieViewModel.class);
        seriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesViewModel.class);
        channelViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChannelViewModel.class);
        ChannelPackageViewModel channelPackageViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChannelPackageViewModel.class);
        BouquetViewModel bouquetViewModel = ViewModelProviders.of(this, viewModelFactory).get(BouquetViewModel.class);
        FavoriteViewModel favoriteViewModel = ViewModelProviders.of(this, viewModelFactory).get(FavoriteViewModel.class);

        loadContent();

        // Refreshes the date and time every minute
        clockTimer = new Timer();
        clockTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> setLiveDateTime());
            }
        }, 0, 60000);

        // A first refresh runs unless the starting intent says content was already updated; this
        // one passes false to UpdateContentXc, while the periodic refresh passes true.
        if (!getIntent().getBooleanExtra("alreadyUpdateContent", false) ){

            BeldeRioApp app = (BeldeRioApp) getApplication();

            Completable.create(new UpdateContentXc(this, app, false))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {

                        // A first start has an empty database until here.
                        loadContent();

                    }).doOnError(throwable -> {

            })
                    .subscribe();

        }

        // The first tick comes 11 hours (39,600,000 ms) after creation and again every 11 hours;
        // errors from the timer itself are ignored.
        disposable = Observable.interval(TimeUnit.HOURS.toMillis(11), TimeUnit.HOURS.toMillis(11),
                TimeUnit.MILLISECONDS)

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(__ -> {

                            Completable.create(new UpdateContentXc(this, (BeldeRioApp) getApplication(), true))
                                    .subscribeOn(Schedulers.computation())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnComplete(() -> {

                                        updateContent();

                                    }).doOnError(throwable -> {

                                updateContent();

                            })
                                    .subscribe();

                        }
                        ,
                        throwable -> {

                        });

        authenticate();

        // Every item from the application's status stream, and any error, ends in updateContent on
        // the main thread.
        statusDisposable = ((BeldeRioApp) getApplication()).statusUpdate
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .doOnNext(status -> {

                    updateContent();

                })
                .doOnError(throwable -> {

                    updateContent();

                })
                .subscribe();

    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the update check that onResume starts; the 11-hour refresh keeps running.
        updateCheckDisposable.dispose();

    }

    /**
     * Each call creates and registers a new receiver and replaces the stored reference,
     * unregistering the receiver it replaces.
     */
    public void registerMyBroadcast() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Unregistering first keeps at most one receiver registered when onResume calls this again
        // without an onStop in between.
        if (connectivityReceiver != null) unregisterReceiver(connectivityReceiver);
        connectivityReceiver = new ConnectivityReceiver(this);
        registerReceiver(connectivityReceiver, intentFilter);

    }

    @Override
    public void onStop() {
        // Cleared to null so the next registerMyBroadcast does not unregister a receiver that is
        // already gone.
        if (connectivityReceiver != null)
            unregisterReceiver(connectivityReceiver);
        connectivityReceiver = null;

        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases what onCreate starts: the clock, the 11-hour refresh and the status subscription.
        clockTimer.cancel();
        disposable.dispose();
        statusDisposable.dispose();
        super.onDestroy();
    }

    private void setLiveDateTime(){

        // Month, day and weekday names come from the default locale, so "Mar 7" and "Tue" change
        // with the device language.
        Calendar calendar = Calendar.getInstance();

        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        mDateTxtView.setText( month + " " + day);

        String minute = String.valueOf(calendar.get(Calendar.MINUTE));

        // Pads single-digit minutes, so 5 becomes "05" and 14:05 shows as "2:05".
        if (minute.length()==1){

            minute = "0" + minute;

        }

        // HOUR is 0–11 with the AM/PM marker appended, and 0 shows as 12, so five past two in the
        // afternoon shows as "2:05 PM" and half past midnight as "12:30 AM".
        int hour = calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR);

        String period = calendar.getDisplayName(Calendar.AM_PM, Calendar.SHORT, Locale.getDefault());

        mTimeTxtView.setText(hour + ":" + minute + " " + period);

        String dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
        mDayTxtView.setText(dayName);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Shared preferences are set up again on every resume, not only in onCreate.
        Global.useSharedPreferences(this);

        registerMyBroadcast();
        loadContent();

        // The update check starts at each resume and stops at pause. It fires after 10 s
        // (10,000 ms), then every 24 hours (86,400,000 ms).
        updateCheckDisposable = Observable.interval(10*1000
                , TimeUnit.HOURS.toMillis(24), TimeUnit.MILLISECONDS)

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(__ -> {

                            checkForUpdate();

                        }
                        ,
                        throwable -> {

                        });

    }

    @Override
    public void onBackPressed() {
        // A second press within the 2000 ms window reaches the default back handling and leaves
        // the screen.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;

        Toasty.info(MainActivity.this, getString(R.string.double_click_to_exit), Toast.LENGTH_SHORT, true).show();

        // The Handler posts to the main looper, which clears the flag so a later single press only
        // shows the hint again.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                doubleBackToExitPressedOnce=false;
            }
        }, 2000);
    }

    @OnClick(R.id.btn_live)
    public void openLiveActivity(){

        Intent intent = new Intent(MainActivity.this, LiveActivity.class);
        startActivity(intent);

    }

    /**
     * The movies, series and my-list buttons all open the same screen and differ only in the
     * "Movies" extra.
     */
    @OnClick(R.id.btn_movies)
    public void openMoviesActivity(){

        Intent intent = new Intent(MainActivity.this, MoviesActivity.class);
        intent.putExtra("Movies", "movies");
        startActivity(intent);

    }

    @OnClick(R.id.btn_series)
    public void openSeriesActivity() {

        Intent intent = new Intent(MainActivity.this, MoviesActivity.class);
        intent.putExtra("Movies", "series");
        startActivity(intent);

    }

    @OnClick(R.id.btn_my_list)
    public void openMyListActivity() {

        Intent intent = new Intent(MainActivity.this, MoviesActivity.class);
        intent.putExtra("Movies", "my_list");
        startActivity(intent);

    }

    @OnClick(R.id.btn_settings)
    public void openSettingsActivity() {

        startActivity(new Intent(MainActivity.this, SettingsActivity.class));

    }

    @OnClick(R.id.btn_apps)
    public void openAppsActivity() {

        startActivity(new Intent(MainActivity.this, AppsActivity.class));

    }

    /**
     * The position indexes the adapter's current list, which is the data from the latest emission
     * in loadContent.
     */
    @Override
    public void onMovieItemClick(View view, int position) {

        Movie movie = mMovieAdapter.movieList.get(position);

        Intent intent = new Intent(MainActivity.this, MovieDetailsActivity.class);

        intent.putExtra("extraMovieId", movie);

        startActivity(intent);

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        changeWifiState(isConnected);

    }

    /**
     * Opens the screen that matches the favorite's type and passes its id under a key that differs
     * by type; any other type does nothing.
     */
    public void onItemClick(MainFavorites mainFavorites) {

        int type = mainFavorites.type;
        int favoriteStreamId = mainFavorites.id;

        // 256: live channel, 258: movie, 259: series
        switch (type){

            case 256:

                Intent intent = new Intent(MainActivity.this, LiveActivity.class);
                intent.putExtra("channel_id", favoriteStreamId);
                startActivity(intent);

                break;

            case 258:

                Intent intent2 = new Intent(MainActivity.this, MovieDetailsActivity.class);
                intent2.putExtra("movie_id", favoriteStreamId);
                startActivity(intent2);

                break;

            case 259:

                Intent intent3 = new Intent(MainActivity.this, SeriesDetailsActivity.class);
                intent3.putExtra("series_id", favoriteStreamId);
                startActivity(intent3);

                break;


        }

    }
}
