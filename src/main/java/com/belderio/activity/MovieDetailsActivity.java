/*
 * Shows the details screen for a single VOD title or series and starts its playback, trailer or
 * episode list. onCreate reads the "extraMovieId" extra, which is either a Stream or a Movie. It
 * fills the title, rating and icon at once, then loads plot, genre, year or run time and trailer
 * id through an RxJava request whose callback runs on the main thread. onCreate sets at most one
 * of stream and movie, and the favourite, play and episode handlers take their id or target from
 * whichever is set. Favourite state lives in the favourite DAO and is read again after each toggle
 * to redraw the button. Play either opens the in-app player or hands a stream URL to VLC,
 * depending on the "video_player" setting.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Data.ApiManager;
import a.b.iptvplayerbase.Model.xtream.Info;
import a.b.iptvplayerbase.Model.xtream.MovieInfo;
import a.b.iptvplayerbase.Model.xtream.Stream;
import a.b.iptvplayerbase.Model.xtream.seriesInfo.Episode;
import a.b.iptvplayerbase.PlayerIptv;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belderio.base.BaseActivity;
import com.belderio.database.favorite.FavoriteViewModel;
import com.belderio.di.ViewModelFactory;
import com.belderio.model.Favorite;
import com.belderio.model.Global;
import com.belderio.model.Movie;
import com.kanawat.R;

import dagger.android.AndroidInjection;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MovieDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_background_image)
    public ImageView mBackgroundImageView;
    @BindView(R.id.tv_movie_title)
    public TextView mMovieTitleTxtView;
    @BindView(R.id.rb_vote_average)
    public RatingBar mMovieRating;
    @BindView(R.id.tv_year)
    public TextView mMovieYearTxtView;
    @BindView(R.id.tv_overview)
    public TextView mMovieOverviewTxtView;
    @BindView(R.id.tv_genre)
    public TextView mMovieGenreTxtView;
    /**
     * Set only when the extra is not a Stream. It stays null in the Stream path, and the handlers
     * check stream first and fall back to this.
     */
    public Movie movie;
    /**
     * Set only when the extra is a Stream. A stream type of "series" switches the screen to the
     * episodes button and to the series-info request.
     */
    public Stream stream;

    /**
     * Built in onCreate before any request. It serves the VOD and series-info loads, and its api
     * client is created lazily in the Movie path.
     */
    public PlayerIptv mPlayerIptv;
    /**
     * Title kept for the plot dialog's heading and passed as "streamName" to the in-app player.
     */
    public String mStreamName;

    @BindView(R.id.btn_favorite)
    public View mFavouriteBtn;
    @BindView(R.id.btn_play)
    public View mPlayBtn;
    @BindView(R.id.watch_label)
    public TextView mPlayLabel;
    @BindView(R.id.btn_trailer)
    public View mPlayTrailer;
    @BindView(R.id.btn_episode)
    public ImageView btnEpisodes;

    @BindView(R.id.episode_label)
    public TextView episodeLabel;

    @BindView(R.id.see_more)
    public TextView seeMore;
    @BindView(R.id.popup_plot_cotent)
    public TextView poupPlotText;
    /**
     * Gives access to the favourite DAO. isFavorite and the toggle call that DAO directly, from
     * onCreate and click handlers, so on the main thread.
     */
    public FavoriteViewModel favoriteViewModel;
    /**
     * Filled only by a successful info request and null until then, which is the value playTrailer
     * passes on if pressed early.
     */
    public String youtubeId;


    public MovieInfo mSeriesInfo;

    /**
     * Injected by AndroidInjection in onCreate and must be set before ViewModelProviders reads it
     * below.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_details);
        // Injection comes before viewModelFactory is used a few lines down.
        AndroidInjection.inject(this);
        // Fills the @BindView fields and wires the click handlers through the generated binding,
        // which needs the content view set above.
        ButterKnife.bind(this);
        Global.useSharedPreferences(this);
        Global.useSharedPreferences(this);
        mPlayerIptv = new PlayerIptv(this, getPackageName());

        favoriteViewModel = ViewModelProviders.of(this, viewModelFactory).get(FavoriteViewModel.class);

        // Without the extra neither stream nor movie is set, and the see-more listener at the end
        // is never attached.
        if (getIntent() == null || !getIntent().hasExtra("extraMovieId")) {
            return;
        }
        // A Stream takes the first branch, and anything else is cast to Movie in the else branch.
        Object obj = getIntent().getSerializableExtra("extraMovieId");
        if (obj instanceof Stream) {
            stream = (Stream) getIntent().getSerializableExtra("extraMovieId");
            // Series hide play and show episodes instead. getStreamType() must be non-null here.
            if (stream.getStreamType().equals("series")) {
                mPlayBtn.setVisibility(View.GONE);
                mPlayLabel.setVisibility(View.GONE);
                episodeLabel.setVisibility(View.VISIBLE);
                btnEpisodes.setVisibility(View.VISIBLE);
            }

            // Icon load failures are swallowed so the screen still opens; the full movie image may
            // replace the icon once info arrives.
            try {
                RequestOptions requestOptions = new RequestOptions().fitCenter();
                String url = stream.getStreamIcon();
                if (!url.equals("http")) {
                    url = "" + url;
                }
                Glide.with(this)
                        .load(url)
                        .apply(requestOptions)
                        .into(mBackgroundImageView);
            } catch (Exception e) {
            }
            // A rating that can't be read falls back to zero stars.
            try {
                float vote = stream.getRating5based();
                mMovieRating.setRating(vote);
            } catch (Exception e) {
                mMovieRating.setRating(0);
            }
            mMovieTitleTxtView.setText(stream.getName());
            mStreamName = stream.getName();
            // Selecting the title lets it scroll when the layout gives it marquee ellipsizing.
            mMovieTitleTxtView.setSelected(true);
            if (!stream.getStreamType().equals("series")) {
                // subscribeOn runs the request on the computation scheduler, and observeOn brings
                // doOnSuccess back to the main thread, where views may be touched.
                stream.getVodInfo(this).subscribeOn(Schedulers.computation())
                        .map(Info::getInfo)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(info -> {
                            if (info != null) {
                                Glide.with(MovieDetailsActivity.this)
                                        .load(info.getMovieImage())
                                        .apply(RequestOptions.fitCenterTransform())
                                        .into(mBackgroundImageView);
                                // getPlot() must be non-null here. An empty plot hides the
                                // overview view.
                                if (info.getPlot().length() > 0) {
                                    mMovieOverviewTxtView.setText(info.getPlot().trim());
                                } else {
                                    mMovieOverviewTxtView.setVisibility(View.GONE);
                                }

                                StringBuilder sb = new StringBuilder();
                                // A null genre hides the genre view instead of leaving stale text.
                                if (info.getGenre() != null) {
                                    // Each genre gets a " | " prefix, and then the leading one is
                                    // removed, so "Drama,Action" ends up as "Drama | Action".
                                    String[] genre = info.getGenre().split(",");
                                    for (int j = 0; j < genre.length; j++) {
                                        sb.append(" | ").append(genre[j]);
                                    }
                                    mMovieGenreTxtView.setText(sb.toString().replaceFirst("\\| ", "").trim());
                                } else {
                                    mMovieGenreTxtView.setVisibility(View.GONE);
                                }
                                // Only the part before the first space is parsed with formatterYMD
                                // and reformatted with formatterYear. If the parse fails, or the
                                // date is null so split throws, the catch shows the raw value as
                                // it was.
                                String published = info.getReleasedate();
                                try {
                                    published = Global.formatterYear.format(Global.formatterYMD.parse((published.split(" "))[0]));
                                    mMovieYearTxtView.setText(published);
                                } catch (Exception e) {
                                    mMovieYearTxtView.setText(published);
                                }

                                // Overwritten even with null here, whereas the series path keeps
                                // the old value when the trailer is null.
                                youtubeId = info.getYoutubeTrailer();
                            }
                        })
                        .doOnError(Throwable::printStackTrace)
                        .subscribe();
            } else {

                // observeOn comes before subscribeOn here, but subscribeOn still applies to the
                // whole chain, so the request runs on computation and doOnSuccess on the main
                // thread.
                mPlayerIptv.getSeriesInfo(stream.getStreamId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.computation())
                        .doOnSuccess(info -> {
                            // A local series Info that shadows the mSeriesInfo field; the field is
                            // not touched by this path.
                            a.b.iptvplayerbase.Model.xtream.seriesInfo.Info mSeriesInfo = info.getInfo();
                            try {
                                float vote = (float) mSeriesInfo.getRating5based();
                                mMovieRating.setRating(vote);
                            } catch (Exception ex) {
                                mMovieRating.setRating(0);
                            }
                            if (mSeriesInfo.getYoutubeTrailer() != null) {
                                youtubeId = mSeriesInfo.getYoutubeTrailer();
                            }
                            StringBuilder sb = new StringBuilder();
                            // The first backdrop entry is used if the list is non-empty; only
                            // otherwise is the cover tried.
                            if (mSeriesInfo.getBackdropPath() != null && !mSeriesInfo.getBackdropPath().isEmpty()) {
                                Glide.with(MovieDetailsActivity.this)
                                        .load(mSeriesInfo.getBackdropPath().get(0))
                                        .apply(RequestOptions.fitCenterTransform())
                                        .into(mBackgroundImageView);

                            } else {
                                if (mSeriesInfo.getCover() != null) {
                                    Glide.with(MovieDetailsActivity.this)
                                            .load(mSeriesInfo.getCover())
                                            .apply(RequestOptions.fitCenterTransform())
                                            .into(mBackgroundImageView);

                                }
                            }
                            // The run time text must be a whole number for parseInt. A null value
                            // or the literal text "null" hides the view instead, and a valid value
                            // is shown through the time_value string in the year slot.
                            if (mSeriesInfo.getEpisodeRunTime() != null) {
                                if (!mSeriesInfo.getEpisodeRunTime().equals("null")) {
                                    mMovieYearTxtView.setText(getString(R.string.time_value,
                                            Integer.parseInt(mSeriesInfo.getEpisodeRunTime())));
                                } else {
                                    mMovieYearTxtView.setVisibility(View.GONE);
                                }
                            } else {
                                mMovieYearTxtView.setVisibility(View.GONE);
                            }

                            // Genres are joined exactly as in the VOD path.
                            if (mSeriesInfo.getGenre() != null) {
                                String[] genre = mSeriesInfo.getGenre().split(",");
                                for (int j = 0; j < genre.length; j++) {
                                    sb.append(" | ").append(genre[j]);
                                }

                                mMovieGenreTxtView.setText(sb.toString().replaceFirst("\\| ", "").trim());

                            } else {
                                mMovieGenreTxtView.setVisibility(View.GONE);
                            }
                            // Unlike the VOD path, the series plot is shown untrimmed, and only a
                            // null plot hides the view.
                            if (mSeriesInfo.getPlot() != null) {
                                mMovieOverviewTxtView.setText(mSeriesInfo.getPlot());
                            } else {
                                mMovieOverviewTxtView.setVisibility(View.GONE);
                            }
                        })
                        .doOnError(Throwable::printStackTrace)
                        .subscribe();
            }

            // Uses the stream id to read the DAO, so it must run after stream is assigned.
            buildFavoriteButtonState();
            // Gives the play button initial focus for key navigation.
            mPlayBtn.requestFocus();
        } else //movie
        {
            movie = (Movie) getIntent().getSerializableExtra("extraMovieId");
            try {
                RequestOptions requestOptions = new RequestOptions().fitCenter();
                String url = movie.getStreamIcon();
                if (!url.equals("http")) {
                    url = "" + url;
                }
                Glide.with(this)
                        .load(url)
                        .apply(requestOptions)
                        .into(mBackgroundImageView);
            } catch (Exception e) {
            }
            try {
                // Movie ratings arrive as text. Unparsable or null text gives zero stars.
                float vote = Float.parseFloat(movie.getRating5based());
                mMovieRating.setRating(vote);
            } catch (Exception e) {
                mMovieRating.setRating(0);
            }


            mMovieTitleTxtView.setText(movie.getName());
            mStreamName = movie.getName();
            mMovieTitleTxtView.setSelected(true);

            // The movie id must be numeric. Otherwise parseInt throws NumberFormatException out of
            // onCreate.
            int movieId = Integer.parseInt(movie.getId());
            // The api client is created on first use from the PlayerIptv context.
            if (mPlayerIptv.api == null) {
                mPlayerIptv.api = ApiManager.getInstance(mPlayerIptv.context);
            }
            // Fills the same fields as the VOD stream path, but the request is made by numeric id
            // through the api client.
            mPlayerIptv.api.getVodInfo(movieId)
                    .subscribeOn(Schedulers.computation())
                    .map(Info::getInfo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(info -> {
                        if (info != null) {
                            Glide.with(MovieDetailsActivity.this)
                                    .load(info.getMovieImage())
                                    .apply(RequestOptions.fitCenterTransform())
                                    .into(mBackgroundImageView);
                            if (info.getPlot().length() > 0) {
                                mMovieOverviewTxtView.setText(info.getPlot().trim());
                            } else {
                                mMovieOverviewTxtView.setVisibility(View.GONE);
                            }
                            StringBuilder sb = new StringBuilder();
                            if (info.getGenre() != null) {
                                String[] genre = info.getGenre().split(",");
                                for (int j = 0; j < genre.length; j++) {
                                    sb.append(" | ").append(genre[j]);
                                }
                                mMovieGenreTxtView.setText(sb.toString().replaceFirst("\\| ", "").trim());
                            } else {
                                mMovieGenreTxtView.setVisibility(View.GONE);
                            }
                            String published = info.getReleasedate();
                            try {
                                published = Global.formatterYear.format(Global.formatterYMD.parse((published.split(" "))[0]));
                                mMovieYearTxtView.setText(published);
                            } catch (Exception e) {
                                mMovieYearTxtView.setText(published);
                            }

                            youtubeId = info.getYoutubeTrailer();
                        }
                    })
                    .doOnError(Throwable::printStackTrace)
                    .subscribe();

            buildFavoriteButtonState();
            mPlayBtn.requestFocus();
        }

        // The dialog copies whatever the overview view holds at click time, so text from an info
        // request still in flight is not included.
        seeMore.setOnClickListener(v -> {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.custom_dialog_layout2);
            ScrollView mScrollView = (ScrollView) dialog.findViewById(R.id.plotscrollview);
            TextView mPlotContent = (TextView) dialog.findViewById(R.id.popup_plot_cotent);
            TextView mname = (TextView) dialog.findViewById(R.id.tname);
            mname.setText(mStreamName);
            mPlotContent.setText(mMovieOverviewTxtView.getText());
            mPlotContent.setVisibility(View.VISIBLE);
            // Horizontal padding is 30 scaled by Global.screenPpx. For example, a factor of 2
            // gives 60 pixels on each side.
            mScrollView.setPadding((int) (30 * Global.screenPpx), 0, (int) (30 * Global.screenPpx), 0);
            ((Button) dialog.findViewById(R.id.closeButton)).setOnClickListener(view -> dialog.dismiss());

            dialog.show();
            // After show(), the dialog window is stretched to the full screen and given the
            // activity's system UI visibility flags, so its bars match the activity's.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
                dialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }

            Global.registerNotifyLayout(dialog.findViewById(android.R.id.content));

        });
    }

    /**
     * Redraws the favourite button from the DAO state, and mFavouriteBtn must be a Button for the
     * casts. A favourite shows the remove text with the border icon; otherwise it shows the add
     * text with the filled icon.
     */
    public final void buildFavoriteButtonState() {
        if (isFavorite()) {
            ((Button) mFavouriteBtn).setText(getResources().getString(R.string.remove_favorite));
            ((Button) mFavouriteBtn).setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_favorite_border_white_48dp), null, null, null);
        } else {
            ((Button) mFavouriteBtn).setText(getResources().getString(R.string.add_favorite));
            ((Button) mFavouriteBtn).setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_favorite_white_48dp), null, null, null);

        }
    }

    /**
     * Queries the DAO synchronously on the calling thread. Favorites are keyed by the movie or
     * stream id together with type 2.
     */
    public final boolean isFavorite() {
        if (favoriteViewModel.favoriteDataSource.mFavoriteDao.isFavorite(stream != null ? "" + stream.getStreamId() : movie.getId(), 2) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Prompts to open the store page for VLC. appname only fills the message text, and the package
     * opened is fixed.
     */
    public final void appNotInstalledDownload(String appname) {
        String order = getString(R.string.download_msg,
                appname);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_message, null);
        Button dialog_yes = dialogLayout.findViewById(R.id.yes_button);
        Button dialog_cancel = dialogLayout.findViewById(R.id.cancel_button);
        TextView headerTxt = dialogLayout.findViewById(R.id.dialog_title);
        TextView text_message = dialogLayout.findViewById(R.id.dialog_text);
        dialog_yes.setText(getResources().getString(R.string.download));
        dialog_cancel.setText(getResources().getString(R.string.cancel));
        text_message.setText(order);
        headerTxt.setText(getResources().getString(R.string.important));

        builder.setView(dialogLayout);
        final AlertDialog adddialog = builder.create();
        adddialog.show();
        dialog_yes.setOnClickListener(v -> {
            final String appPackageName = "org.videolan.vlc";
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });
        dialog_cancel.setOnClickListener(v -> adddialog.dismiss());

    }


    /**
     * Passes every key event unchanged to the default handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        return super.dispatchKeyEvent(event);
    }

    /**
     * Toggles against the DAO's current state, not the button text, then writes the row and
     * redraws the button.
     */
    @OnClick(R.id.btn_favorite)
    public void favouriteButtonClick() {
        String id = stream != null ? "" + stream.getStreamId() : movie.getId();
        Favorite favorite = new Favorite(id, true, true, 2);
        if (isFavorite()) {
            favorite.isFavorite = false;
        } else {
            favorite.isFavorite = true;
        }
        // Keeps the passed-in Movie's flag in step with the DAO; Stream titles get no such update.
        if (movie != null) {
            movie.favorite = favorite.isFavorite;
        }

        // Written before buildFavoriteButtonState, which reads the DAO again to choose the new
        // label.
        favoriteViewModel.favoriteDataSource.mFavoriteDao.insOrUpdate(favorite);


        buildFavoriteButtonState();
    }

    @OnClick({R.id.btn_play})
    public void playMovie() {

        boolean foundPackage = false;
        // For a series an episode must be chosen first, so playback waits for a fresh series-info
        // request made on each press.
        if (stream != null && stream.getStreamType().equals("series")) {
            Toasty.info(this, "Loading episode", android.widget.Toast.LENGTH_LONG, true).show();

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            // Saved progress is read as "season|episode" under a key like series_42_episode. The
            // default "-1|1" means no saved season.
            String[] season_ep = sp.getString(String.format(Locale.getDefault(), "series_%d_episode", stream.getStreamId()), "-1|1").split("\\|");
            mPlayerIptv.getSeriesInfo(stream.getStreamId())
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(seriesStream -> {
                        // With no saved season, seasons 1 to 40 are tried until one has episodes. A
                        // saved season is used directly.
                        int found = -1;
                        List<Episode> episodes;
                        // Without a saved season, found runs 0, 1, 2 and so on, and the lookup
                        // gets found - 1. It stops at the first non-null list or once found
                        // reaches 40, so at most 41 lookups covering -1 to 39. A saved season
                        // gives one lookup with that season minus one.
                        do {
                            found += 1;
                            if (Integer.parseInt(season_ep[0]) != -1) {
                                found = Integer.parseInt(season_ep[0]);
                            }
                            episodes = seriesStream.getEpisodes().obterEpisodePelaTemporada(found - 1);
                        } while (episodes == null && found < 40 && Integer.parseInt(season_ep[0]) == -1);
                        // A missing or empty season ends here, leaving only the loading toast.
                        if (episodes == null || episodes.isEmpty()) {
                            return;
                        }
                        Stream episode;
                        // A saved episode number is 1-based, so "2|5" plays the fifth entry (index
                        // 4) of season "2", or the season's last one if it has fewer. Otherwise the
                        // first episode of the found season is played.
                        if (Integer.parseInt(season_ep[0]) == -1) {
                            episode = episodes.get(0).convertToStream();
                        } else {
                            episode = episodes.get(Math.min(Integer.parseInt(season_ep[1]), episodes.size()) - 1).convertToStream();
                        }

                        // A video_player value of 0, which is also the default, picks the in-app
                        // player. Any other value hands the episode URL to VLC.
                        if (0 == Global.spGlobal.getInt("video_player", 0)) {
                            Intent intent = new Intent(this, VodPlayerActivity.class);
                            intent.putExtra("streamName", mStreamName);
                            // The episode is sent as a movie-type stream, the same way a single
                            // film is sent.
                            intent.putExtra("extraStreamType", "movie");
                            intent.putExtra("extraStreamId", episode);
                            startActivity(intent);
                        } else {
                            // The VLC check and launch match the non-series branch below, but use
                            // the episode's URL.
                            PackageManager pm = getPackageManager();
                            boolean vlcFound;
                            try {
                                // Throws NameNotFoundException when VLC is not installed.
                                pm.getPackageInfo("org.videolan.vlc", PackageManager.GET_ACTIVITIES);
                                vlcFound = true;
                            } catch (PackageManager.NameNotFoundException e) {
                                vlcFound = false;
                            }
                            if (vlcFound) {
                                Uri uri = Uri.parse(episode.getStreamUrl(MovieDetailsActivity.this, false));

                                try {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setPackage("org.videolan.vlc");
                                    // setDataAndTypeAndNormalize lowercases the scheme and MIME
                                    // type. The explicit component below then targets VLC's player
                                    // activity directly.
                                    i.setDataAndTypeAndNormalize(uri, "video/*");

                                    ComponentName cn = new ComponentName("org.videolan.vlc", "org.videolan.vlc.gui.video.VideoPlayerActivity");
                                    i.setComponent(cn);

                                    startActivity(i);
                                } catch (ActivityNotFoundException e) {
                                    // The alert is skipped when the activity is finishing, since
                                    // its window is going away.
                                    if (!isFinishing()) {
                                        new AlertDialog.Builder(MovieDetailsActivity.this)
                                                .setTitle(R.string.vlc_player_not_installed)
                                                .setPositiveButton(android.R.string.ok, null).show();
                                    }
                                }

                            } else {
                                // VLC missing leads to the store prompt.
                                appNotInstalledDownload(getString(R.string.vlc_player));
                            }
                        }
                    })
                    .doOnError(Throwable::printStackTrace)
                    .subscribe();
        } else if (0 == Global.spGlobal.getInt("video_player", 0)) {
            Intent intent = new Intent(this, VodPlayerActivity.class);
            intent.putExtra("streamName", mStreamName);
            intent.putExtra("extraStreamType", "movie");
            // A Stream is preferred, and the Movie is sent only when no Stream was passed.
            intent.putExtra("extraStreamId", stream != null ? stream : movie);
            startActivity(intent);
        } else {
            PackageManager pm = getPackageManager();
            try {
                pm.getPackageInfo("org.videolan.vlc", PackageManager.GET_ACTIVITIES);
                foundPackage = true;
            } catch (PackageManager.NameNotFoundException e) {
                foundPackage = false;
            }

            if (foundPackage) {
                // The [username] and [password] placeholders in a movie URL are filled from the
                // saved account.
                Uri uri = stream != null ? Uri.parse(stream.getStreamUrl(this, false)) : Uri.parse(
                        movie.getStreamUrl().replace("[username]", PlayerIptv.getUsername(this))
                                .replace("[password]", PlayerIptv.getPassword(this))
                );

                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setPackage("org.videolan.vlc");
                    i.setDataAndTypeAndNormalize(uri, "video/*");

                    // Naming the component sends the intent straight to that VLC activity. If it
                    // can't be resolved, ActivityNotFoundException is caught below.
                    ComponentName cn = new ComponentName("org.videolan.vlc", "org.videolan.vlc.gui.video.VideoPlayerActivity");
                    i.setComponent(cn);

                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    if (!isFinishing()) {
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.vlc_player_not_installed)
                                .setPositiveButton(android.R.string.ok, null).show();
                    }
                }

            } else {
                appNotInstalledDownload(getString(R.string.vlc_player));
            }

        }
    }


    @OnClick(R.id.btn_trailer)
    public void playTrailer() {
        // youtubeId may still be null if the info request has not yet succeeded.
        Intent intent = new Intent(this, YouTubePlayerActivity.class);
        intent.putExtra("extraTrailerId", youtubeId);
        startActivity(intent);
    }

    @Optional
    @OnClick(R.id.btn_episode)
    public void episodes() {
        Intent intent = new Intent(this, EpisodesVodActivity.class);
        intent.putExtra("extraStreamId", stream);
        startActivity(intent);
    }

    /**
     * Optional like the episodes button, and it runs the normal back navigation.
     */
    @Optional
    @OnClick(R.id.backButton)
    public void backButtonClick() {
        onBackPressed();
    }
}
