/*
 * Drives the live TV screen from three sources. Database view models feed the bouquet, package and
 * channel adapters through LiveData, and each list click asks the next view model for data.
 * playVideo records the chosen channel in selectedChannels and posts PlayerStarter on cHandler,
 * then loads the guide days and the programme now on air in the background. initializePlayer
 * builds an ExoPlayer directly, or only after a DRM token arrives. dispatchKeyEvent turns remote
 * keys into number zapping, menu toggling and volume. onStop releases the player and onRestart
 * rebuilds it for the selected channel.
 */
package com.belderio.activity;

import com.google.android.exoplayer2.ExoPlayerFactory;

import dagger.android.AndroidInjection;

import a.b.iptvplayerbase.AppUtils;
import a.b.iptvplayerbase.Data.ApiManager;
import a.b.iptvplayerbase.Model.EpgDb;
import a.b.iptvplayerbase.Model.eai.Channel;
import a.b.iptvplayerbase.PlayerIptv;
import a.b.iptvplayerbase.StreamEpgOnSubscribe;
import a.b.iptvplayerbase.Utils.CLog;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.InputType;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.belderio.BeldeRioApp;
import com.belderio.TokenDrmSubscriber;
import com.belderio.adapter.BouquetAdapter;
import com.belderio.adapter.ChannelAdapter;
import com.belderio.adapter.DaysAdapter;
import com.belderio.adapter.EpgAdapter;
import com.belderio.adapter.PackageAdapter;
import com.belderio.base.BaseActivity;
import com.belderio.database.bouquet.BouquetViewModel;
import com.belderio.database.channel_package.ChannelPackageViewModel;
import com.belderio.database.channels.ChannelDao;
import com.belderio.database.channels.ChannelViewModel;
import com.belderio.database.programs.ProgramViewModel;
import com.belderio.di.ViewModelFactory;
import com.belderio.epg.Programme;
import com.belderio.model.Global;
import com.belderio.remote.APIService;
import com.belderio.remote.RetroConfection;
import com.belderio.remote.response.AnnouncementResponse;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.Util;
import com.kanawat.R;

import es.dmoral.toasty.Toasty;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live TV: bouquets, their packages and the packages' channels from the database; plays a channel
 * (through a DRM token when it has a drm_id), shows its programme now on air, its guide days and
 * programmes, and plays a past programme from the archive. Opened with the int extra "channel_id",
 * it starts on that channel.
 */
public class LiveActivity extends BaseActivity {

    /**
     * Static, so every instance of this screen installs the same manager; onCreate compares by
     * identity and makes it the process-wide default only once.
     */
    public static final CookieManager DEFAULT_COOKIE_MANAGER;

    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that sent
        // them.
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Filled by AndroidInjection.inject in onCreate, which must run before the ViewModelProviders
     * calls read this field.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    public BouquetViewModel bouquetViewModel;
    public ChannelPackageViewModel channelPackageViewModel;
    public ChannelViewModel channelViewModel;
    public ProgramViewModel programViewModel;
    public PlayerIptv mPlayerIptv;

    public BouquetAdapter bouquetAdapter;
    public PackageAdapter packageAdapter;
    public ChannelAdapter channelAdapter;
    public DaysAdapter daysAdapter;
    public EpgAdapter epgAdapter;

    /**
     * The channel now playing; it stays null until the first playVideo. playProgramme,
     * initializePlayer and playPlayback dereference it, so they need a channel to have been chosen
     * first.
     */
    public Channel selectedChannels;
    public int selectedChannelPosition;
    public int startChannelId;
    public int currentDayIndex;
    public List<Programme> epgProgrammesOfDaySelectedChannel;
    public Programme actualProgramme;
    /**
     * Milliseconds from the start of actualProgramme to the moment populateProgrammes ran.
     */
    public long actualPositionProgramme;
    public long secondsToMove;
    public boolean isTimeshift;
    public PopupWindow channelSettingsPopupWindow;

    public SimpleExoPlayer player;
    public DefaultTrackSelector trackSelector;
    public MediaSource mediaSource;
    public DataSource.Factory dataSourceFactory;
    /**
     * ExoPlayer volume runs from 0 to 1, so a 0.1 step takes ten presses from full volume to mute.
     */
    public float maxVolume = 1.0f;
    public float currentVolume = 1.0f;
    public float volumeStep = 0.1f;
    /**
     * Posted two seconds after the latest volume change to hide the volume layout.
     */
    public Runnable volumeTicker = new VolumeLayoutHider(this);
    public Runnable hideChannelDetails = new HideChannelDetailsRunnable(this);

    // Number zapping: the digits typed so far, and the seconds since the last one
    public Handler cHandler = new Handler();
    /**
     * Posted one second after each digit key. key holds the digits typed so far, and sec is reset
     * to 0 on every digit.
     */
    public Runnable mTicker = new SearchKeyTicker(this);
    public String key = "";
    public int sec;

    public PlayerView playerView;
    public View channelsLayout;
    public View channelDetailsLayout;
    public View volumeLayout;
    public View timeshiftChannelInfobar;
    public ListView channelsEpgDays;
    public ListView channelsEpgPrograms;
    public TextView search_key;
    public TextView mAnnouncement;
    public TextView channelInfo;
    public TextView epgTitle;
    public TextView epgDescription;
    public TextView epgTime;
    public TextView startPosition;
    public TextView endPosition;
    public DefaultTimeBar progressBar;
    public CircularSeekBar volumeSeekBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        // This must come before viewModelFactory is used further down.
        AndroidInjection.inject(this);
        Global.useSharedPreferences(this);
        mPlayerIptv = ((BeldeRioApp) getApplication()).getPlayerIptv(this);
        // The guide is asked through the player's API, which the splash screen's sign-in sets
        if (mPlayerIptv.api == null) {
            mPlayerIptv.api = ApiManager.getInstance(this);
        }
        // The identity check keeps a later onCreate from replacing the manager that is already
        // installed, together with its cookies.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }
        // Every media source built in buildMediaSource reads over HTTP through this factory, with
        // the application's user agent.
        dataSourceFactory = new DefaultDataSourceFactory(this, ((BeldeRioApp) getApplication()).getUserAgent());
        // One track selector is kept for the activity and handed to each player that
        // initializePlayer creates.
        trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());

        playerView = findViewById(R.id.player_view);
        channelsLayout = findViewById(R.id.channels_layout);
        channelDetailsLayout = findViewById(R.id.channel_details_layout);
        volumeLayout = findViewById(R.id.volume_layout);
        timeshiftChannelInfobar = findViewById(R.id.tv_timeshift_infobar);
        channelsEpgDays = findViewById(R.id.lv_epg_days);
        channelsEpgPrograms = findViewById(R.id.lv_epg_programs);
        search_key = findViewById(R.id.tv_search_key);
        mAnnouncement = findViewById(R.id.tv_announcement);
        channelInfo = findViewById(R.id.tv_channel_info);
        epgTitle = findViewById(R.id.tv_epg_title);
        epgDescription = findViewById(R.id.tv_epg_description);
        epgTime = findViewById(R.id.tv_epg_time);
        startPosition = findViewById(R.id.tv_start_position);
        endPosition = findViewById(R.id.tv_end_position);
        progressBar = findViewById(R.id.epg_progress);
        volumeSeekBar = findViewById(R.id.volume_seek_bar);
        // The maximum equals maxVolume, so the seek bar progress is the player volume itself.
        volumeSeekBar.setMax(maxVolume);

        bouquetAdapter = new BouquetAdapter(this);
        packageAdapter = new PackageAdapter(this);
        channelAdapter = new ChannelAdapter(this);
        daysAdapter = new DaysAdapter(this);
        epgAdapter = new EpgAdapter(this);
        ListView bouquetsList = findViewById(R.id.lv_bouquets);
        ListView packagesList = findViewById(R.id.lv_packages);
        ListView channelsList = findViewById(R.id.lv_channels);
        bouquetsList.setAdapter(bouquetAdapter);
        packagesList.setAdapter(packageAdapter);
        channelsList.setAdapter(channelAdapter);
        channelsEpgDays.setAdapter(daysAdapter);
        channelsEpgPrograms.setAdapter(epgAdapter);

        // ViewModelProviders.of(this, ...) ties the view models to this activity, so they survive
        // configuration changes and their LiveData keeps the last lists.
        bouquetViewModel = ViewModelProviders.of(this, viewModelFactory).get(BouquetViewModel.class);
        channelPackageViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChannelPackageViewModel.class);
        channelViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChannelViewModel.class);
        programViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProgramViewModel.class);

        // Observers are bound to this activity's lifecycle; each one swaps the adapter's list and
        // redraws.
        bouquetViewModel.bouquetLiveData.observe(this, bouquets -> {
            bouquetAdapter.bouquetList = bouquets;
            bouquetAdapter.notifyDataSetChanged();
        });
        channelPackageViewModel.channelsPackageLiveData.observe(this, packages -> {
            packageAdapter.channelsPackageList = packages;
            packageAdapter.notifyDataSetChanged();
        });
        // The three channel sources all show through showChannels, so the channel list shows
        // whichever source delivered most recently.
        channelViewModel.channelsLiveData.observe(this, this::showChannels);
        channelViewModel.channelsSearchLiveData.observe(this, this::showChannels);
        channelViewModel.favouriteChannelsLiveData.observe(this, this::showChannels);

        // A bouquet click loads its packages, and they reach packageAdapter through the packages
        // LiveData observer above.
        bouquetsList.setOnItemClickListener((parent, view, position, id) ->
                channelPackageViewModel.getPackagesByBouquetId(bouquetAdapter.bouquetList.get(position).getBouquetId()));
        packagesList.setOnItemClickListener((parent, view, position, id) ->
                channelViewModel.getChannelsByPackage(packageAdapter.getPackageItem(position).getId()));
        findViewById(R.id.btn_favourite_channels).setOnClickListener(view -> channelViewModel.getFavouriteChannels());
        // false means a locked channel still asks for the parental password.
        channelsList.setOnItemClickListener((parent, view, position, id) -> playVideo(position, false));
        // Returning true consumes the long press, so no ordinary click and no playback follow it.
        channelsList.setOnItemLongClickListener((parent, view, position, id) -> {
            showChannelSettings(view, channelAdapter.getChannelItem(position));
            return true;
        });
        channelsEpgDays.setOnFocusChangeListener(new DayFocusListener(this));
        channelsEpgDays.setOnItemClickListener((parent, view, position, id) -> onDaysItemSelectedChanged(position));
        channelsEpgPrograms.setOnItemClickListener((parent, view, position, id) -> playProgramme(epgAdapter.epgList.get(position)));

        bouquetViewModel.getBouquets();
        // All channels are searched for the stream id asked for; showChannels starts it.
        startChannelId = getIntent().getIntExtra("channel_id", 0);
        if (startChannelId != 0) {
            // The search result arrives through channelsSearchLiveData, and showChannels starts
            // the channel asked for.
            channelViewModel.searchChannels("");
        }
    }

    /**
     * Looks for the start channel only while startChannelId is non-zero. For example, with
     * channel_id 42, a channel that has no streamer and has id 42 gives "42" and matches.
     * startChannelId is then cleared, so the loop stops and later list updates do not start it
     * again.
     */
    public final void showChannels(List<Channel> channels) {
        channelAdapter.channelList = channels;
        channelAdapter.notifyDataSetChanged();
        for (int i = 0; startChannelId != 0 && i < channels.size(); i++) {
            if (String.valueOf(startChannelId).equals(getStreamId(channels.get(i)))) {
                startChannelId = 0;
                playVideo(i, false);
            }
        }
    }

    /** Plays the channel at the position of the channel list; a locked one only after the parental password. */
    public void playVideo(int position, boolean unlocked) {
        Channel channel = channelAdapter.getChannelItem(position);
        if (channel == null) {
            return;
        }
        // The retry reads the channel again from the adapter at the same position once the
        // password is accepted.
        if (channel.locked && !unlocked) {
            askPassword(() -> playVideo(position, true));
            return;
        }
        selectedChannelPosition = position;
        selectedChannels = channel;
        isTimeshift = false;
        secondsToMove = 0;
        // today is the last day but one of the day list
        currentDayIndex = channel.getTimeshiftDays();
        channelsLayout.setVisibility(View.GONE);
        channelsEpgPrograms.setVisibility(View.GONE);

        channelInfo.setText(channel.getNumber() + "  " + channel.getName());
        epgTitle.setText("");
        epgDescription.setText("");
        epgTime.setVisibility(View.GONE);
        startPosition.setVisibility(View.GONE);
        endPosition.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        timeshiftChannelInfobar.setVisibility(View.GONE);
        channelDetailsLayout.setVisibility(View.VISIBLE);
        // Removing the pending hide before posting it again makes the details hide five seconds
        // after the latest channel change, not after the first one.
        cHandler.removeCallbacks(hideChannelDetails);
        cHandler.postDelayed(hideChannelDetails, 5000);

        // Posted rather than called, so PlayerStarter runs on the main thread after this method
        // has returned.
        cHandler.post(new PlayerStarter(this));

        // The day list is built on the computation scheduler. DaysListConsumer then fills the days
        // adapter on the main thread, with days formatted as yyyy-MM-dd.
        Single.create(new DateListSubscriber(this))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new DaysListConsumer(this, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())))
                .doOnError(new ErrorLogConsumer(this))
                .subscribe();

        // The guide of the channel gives the programme now on air for the info bar
        String streamId = getStreamId(channel);
        // The stream id doubles as the EPG cache key and is parsed as an int for the API. A
        // non-numeric streamer throws NumberFormatException right here, before the Single is
        // created.
        Single.create((SingleOnSubscribe<List<EpgDb>>) new StreamEpgOnSubscribe(mPlayerIptv, streamId, Integer.parseInt(streamId)))
                .map(epgs -> Stream.of(epgs).map(new EpgDbToProgrammeMapper(this)).toList())
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .doOnSuccess(new ProgrammesLoadConsumer(this))
                .doOnError(new PlayVideoErrorConsumer(this))
                .subscribe();
    }

    /** A channel's stream id: its streamer, or its id when the streamer is empty (Xtream channels). */
    public static String getStreamId(Channel channel) {
        // Example: a channel with id 7 and no streamer gives "7", while one with streamer "abc"
        // gives "abc", which playVideo cannot parse as an int.
        return AppUtils.isNullOrEmpty(channel.getStreamer()) ? String.valueOf(channel.id) : channel.getStreamer();
    }

    /** Called off the main thread: shows the programme now on air, when the list has one. */
    public void populateProgrammes(Channel channel, List programmes) {
        Date now = new Date();
        // Takes the first programme in list order that ProgrammeAtTimePredicate accepts for the
        // current time.
        Optional current = Stream.of(programmes).filter(new ProgrammeAtTimePredicate(now)).findFirst();
        // With no programme on air, the info bar keeps the empty title and description that
        // playVideo set.
        if (!current.isPresent()) {
            return;
        }
        actualProgramme = (Programme) current.get();
        // Example: a programme from 20:00 to 21:00 checked at 20:15 gives a position of 900000 ms
        // and a duration of 3600000 ms.
        actualPositionProgramme = now.getTime() - actualProgramme.getStart().getTime();
        long duration = actualProgramme.getStop().getTime() - actualProgramme.getStart().getTime();
        // The views must change on the main thread. EpgInfoUpdater receives the current time and
        // the duration, not the position.
        runOnUiThread(new EpgInfoUpdater(this, actualProgramme, new SimpleDateFormat("HH:mm", Locale.getDefault()), now.getTime(), duration));
    }

    /** Shows the programmes of the day at the position of the day list. */
    public void onDaysItemSelectedChanged(int position) {
        currentDayIndex = position;
        String day = daysAdapter.getDayItem(position);
        // The observers are removed before the reload, so an EpgDataObserver for a previously
        // chosen day does not also fire with the new list.
        programViewModel.programsOfChannelByDayList.removeObservers(this);
        programViewModel.loadProgramsOfDayByChannel(selectedChannels, day);
        programViewModel.programsOfChannelByDayList.observe(this, new EpgDataObserver(this, day));
    }

    /** Plays a programme of the guide from its start through the archive, when it started inside the channel's archive window. */
    public void playProgramme(Programme programme) {
        Calendar calendar = Calendar.getInstance();
        // The cutoff is now minus the channel's archive days: with 3 days, noon today becomes noon
        // three days ago, and that cutoff goes to isTimeshiftEnabled.
        calendar.add(Calendar.DAY_OF_MONTH, -selectedChannels.getTimeshiftDays());
        if (!selectedChannels.hasTimeshift() || !programme.isTimeshiftEnabled(calendar.getTime())) {
            return;
        }
        actualProgramme = programme;
        // The same calendar is reused to carry the programme start to PlaybackStarter, together
        // with the current time.
        calendar.setTime(programme.getStart());
        channelsLayout.setVisibility(View.GONE);
        cHandler.post(new PlaybackStarter(this, calendar, new Date()));
    }

    public void initializePlayer(String url) {
        // String.replace swaps every occurrence, so each [username] and [password] in the URL gets
        // the stored credentials.
        url = url.replace("[username]", PlayerIptv.getUsername(this)).replace("[password]", PlayerIptv.getPassword(this));
        // The old player is released first, so at most one player instance holds the decoders;
        // this also leaves player null until a new one is built.
        releasePlayer();
        Uri uri = Uri.parse(url);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(getApplication());
        // With PREFER, extension renderers are tried ahead of the platform decoders when they are
        // available.
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        // A DRM channel is played once its licence token arrives
        if (!AppUtils.isNullOrEmpty(selectedChannels.getDrm_id())) {
            // TokenDrmSubscriber gets the token on the computation scheduler, and
            // DrmPlayerConsumer builds the player on the main thread with the same renderers
            // factory and URI.
            Single.create(new TokenDrmSubscriber((BeldeRioApp) getApplication(), this, selectedChannels.getDrm_id()))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(new DrmPlayerConsumer(this, selectedChannels, renderersFactory, uri))
                    .doOnError(new PlayVideoErrorConsumer(this))
                    .subscribe();
            // The plain player setup below is skipped, so player stays null until the token
            // arrives.
            return;
        }
        player = ExoPlayerFactory.newSimpleInstance(this, renderersFactory, trackSelector);
        // Playback errors are only logged through CLog by PlayerEventListener.
        player.addListener(new PlayerEventListener());
        player.setPlayWhenReady(true);
        playerView.setPlayer(player);
        // Without the on-screen controller, every remote key is handled by dispatchKeyEvent.
        playerView.setUseController(false);
        playerView.setErrorMessageProvider(new PlayerErrorMessageProvider());
        playerView.setKeepScreenOn(true);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        player.setVideoScalingMode(1);
        mediaSource = buildMediaSource(uri);
        player.prepare(mediaSource);
        // Applying currentVolume again makes each new player keep the volume chosen earlier.
        player.setVolume(currentVolume);
    }

    public MediaSource buildMediaSource(Uri uri) {
        // ExoPlayer infers the type from the URI path: a path ending in .mpd is DASH, .m3u8 is HLS
        // and .ism is SmoothStreaming. Anything else is played as a progressive file.
        switch (Util.inferContentType(uri)) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            default:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        }
    }

    /**
     * Plays the archive of the programme from start to stop (epoch milliseconds) through the channel's
     * timeshift URL ([start] as yyyy-MM-dd:HH-mm, [duration] in minutes), at position pos.
     */
    public void playPlayback(String streamer, long start, long stop, long pos) {
        SimpleDateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.getDefault());
        // Example: a programme from 20:00 to 21:30 gives [duration] "90", and [start] gets its
        // local start time in yyyy-MM-dd:HH-mm form.
        initializePlayer(selectedChannels.getTimeshiftUrl()
                .replace("[duration]", String.valueOf((stop - start) / 60000))
                .replace("[start]", startFormat.format(new Date(start)))
                .replace("[stream]", AppUtils.isNullOrEmpty(streamer) ? getStreamId(selectedChannels) : streamer));
        // For a DRM channel the player is still null while the token loads, so no seek happens.
        if (player != null) {
            // The seek is relative to the archive start: a pos ten minutes after start seeks to
            // 600000 ms.
            player.seekTo(pos - start);
        }
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            mediaSource = null;
        }
    }

    public void getAnnouncement() {
        // The client is built for the address returned by PlayerIptv.getSevenPanel and sends the
        // player's encrypted authentication parameters.
        APIService api = RetroConfection.getClient(this, PlayerIptv.getSevenPanel(this)).create(APIService.class);
        api.getAnnouncement(mPlayerIptv.getAuthenticationEncryptedParams(false)).enqueue(new Callback<AnnouncementResponse>() {
            @Override
            public void onResponse(Call<AnnouncementResponse> call, Response<AnnouncementResponse> response) {
                // body() is null for an unsuccessful HTTP response, so nothing is shown in that
                // case.
                AnnouncementResponse announcement = response.body();
                if (announcement != null && announcement.isSuccess() && !AppUtils.isNullOrEmpty(announcement.getAnnouncement())) {
                    // Retrofit may call back on its own thread
                    runOnUiThread(() -> {
                        mAnnouncement.setText(announcement.getAnnouncement());
                        mAnnouncement.setVisibility(View.VISIBLE);
                        // The announcement is hidden ten seconds after it appears.
                        cHandler.postDelayed(new HideAnnouncementRunnable(LiveActivity.this), 10000);
                    });
                }
            }

            @Override
            public void onFailure(Call<AnnouncementResponse> call, Throwable t) {
                // A null message is logged as "Error".
                CLog.e(LiveActivity.this, "LiveActivity", "getAnnouncement", t.getMessage() == null ? "Error" : t.getMessage(), t);
            }
        });
    }

    /** The popup of a channel: lock and favourite. */
    public void showChannelSettings(View anchor, Channel channel) {
        View view = getLayoutInflater().inflate(R.layout.popup_channel_settings, null);
        Button lockButton = view.findViewById(R.id.btn_channel_lock);
        Button favoriteButton = view.findViewById(R.id.btn_channel_favorite);
        lockButton.setText(channel.locked ? R.string.unlock_channel : R.string.lock_channel);
        favoriteButton.setText(channel.favorite ? R.string.remove_favorite : R.string.add_favorite);
        lockButton.setOnClickListener(new ChannelLockClickListener(this, channel));
        favoriteButton.setOnClickListener(new FavoriteToggleListener(this, channel));
        // The last argument makes the popup focusable, so remote keys move between its two
        // buttons.
        channelSettingsPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        channelSettingsPopupWindow.showAsDropDown(anchor);
    }

    /** Saves the channel's favourite and lock flags. */
    public void updateChannelInfo(Channel channel) {
        ChannelDao channelDao = channelViewModel.channelDataSource.mChannelDao;
        // The flag write runs on the IO scheduler and is not awaited. The adapter redraws at once
        // from the channel object itself.
        Completable.fromAction(() -> channelDao.updateChannelData(channel.favorite, channel.locked, channel.id))
                .subscribeOn(Schedulers.io())
                .subscribe();
        channelAdapter.notifyDataSetChanged();
    }

    public boolean isPasswordCreated() {
        // An empty stored value counts as no password.
        return !Global.spGlobal.getString("parental_password", "").isEmpty();
    }

    /** Asks for a new parental password and saves it. */
    public void setPassword() {
        EditText input = passwordInput();
        new AlertDialog.Builder(this).setTitle(R.string.create_password).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // An empty entry is ignored, so the dialog never stores an empty password.
                    if (!input.getText().toString().isEmpty()) {
                        Global.edGlobal.putString("parental_password", input.getText().toString()).apply();
                    }
                }).show();
    }

    /** Runs onGranted once the parental password is typed. */
    public void askPassword(Runnable onGranted) {
        EditText input = passwordInput();
        new AlertDialog.Builder(this).setTitle(R.string.enter_password).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The entry is compared with the stored text. With no stored password, an
                    // empty entry matches and runs onGranted.
                    if (input.getText().toString().equals(Global.spGlobal.getString("parental_password", ""))) {
                        onGranted.run();
                    } else {
                        Toasty.error(this, getString(R.string.wrong_password), Toast.LENGTH_SHORT, true).show();
                    }
                }).show();
    }

    private EditText passwordInput() {
        EditText input = new EditText(this);
        input.setId(R.id.et_parental_password);
        // Only digits can be typed, and they are masked as they are typed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        return input;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are handled here; key-up and repeat actions go to the default
        // dispatch.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.dispatchKeyEvent(event);
        }
        int keyCode = event.getKeyCode();
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // A new number starts when the last one is no longer shown; SearchKeyTicker plays it
            // after some seconds without a digit.
            if (search_key.getVisibility() != View.VISIBLE) {
                key = "";
            }
            // The digit is appended as text: "1" followed by KEYCODE_5 gives "15".
            key += keyCode - KeyEvent.KEYCODE_0;
            sec = 0;
            search_key.setText(key);
            search_key.setVisibility(View.VISIBLE);
            cHandler.removeCallbacks(mTicker);
            // uptimeMillis plus 1000 means the ticker runs one second after the latest digit.
            cHandler.postAtTime(mTicker, SystemClock.uptimeMillis() + 1000L);
            return true;
        }
        boolean menuShown = channelsLayout.getVisibility() == View.VISIBLE;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // With the menu open and a channel playing, Back closes the menu. Otherwise it
                // releases the player and closes the screen, even when the menu is open.
                if (menuShown && selectedChannels != null) {
                    channelsLayout.setVisibility(View.GONE);
                    return true;
                }
                releasePlayer();
                finish();
                return true;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // When the menu is already shown, the key falls through to the default dispatch,
                // so the focused list row gets the click.
                if (!menuShown) {
                    cHandler.post(new ChannelDetailsHider(this));
                    channelsLayout.setVisibility(View.VISIBLE);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (!menuShown && player != null) {
                    float step = keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -volumeStep : volumeStep;
                    // The volume is clamped to the range from 0 to maxVolume: 0.95 plus 0.1 gives
                    // 1.0, and 0.05 minus 0.1 gives 0. With the menu open, left and right move
                    // focus instead.
                    setVolume(Math.max(0, Math.min(maxVolume, player.getVolume() + step)));
                    return true;
                }
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Sets the volume and shows it for two seconds. */
    public final void setVolume(float volume) {
        currentVolume = volume;
        // The caller must ensure a player exists; dispatchKeyEvent checks this before calling.
        player.setVolume(volume);
        volumeSeekBar.setProgress(volume);
        volumeLayout.setVisibility(View.VISIBLE);
        cHandler.removeCallbacks(volumeTicker);
        cHandler.postDelayed(volumeTicker, 2000);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (selectedChannels != null) {
            // The player is rebuilt from the channel's live URL, so archive playback that was
            // stopped comes back as live.
            initializePlayer(selectedChannels.getUrl());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop releases the player so it does not keep decoding while the screen is hidden.
        releasePlayer();
    }

    @Override
    public void onDestroy() {
        // Removing every pending runnable keeps the tickers, hiders and starters from touching
        // views after the activity is destroyed.
        cHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public class PlayerEventListener implements Player.EventListener {
        @Override
        public void onPlayerError(ExoPlaybackException e) {
            CLog.e(LiveActivity.this, "LiveActivity", "onPlayerError", e.getMessage() == null ? "Error" : e.getMessage(), e);
        }
    }

    public class PlayerErrorMessageProvider implements ErrorMessageProvider<ExoPlaybackException> {
        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
            // Every playback error maps to code 0 and the same generic text.
            return Pair.create(0, getString(R.string.error_generic));
        }
    }
}
