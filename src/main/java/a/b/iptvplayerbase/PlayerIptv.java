/*
 * Connects an IPTV player to its remote services and its local Room store, and keeps its settings
 * in the private "PlayerIptv" preferences, most values Aes256-encrypted through the static
 * helpers. The constructor builds three Retrofit clients on the application's OkHttpClient, opens
 * the database and its DAOs, and seeds the API URL from native code. Sign-in runs in order:
 * autenticate retries authenticateMiddleware, which logs the device into the panel and then checks
 * the Xtream account in authenticateXcMiddleware, which sets the shared api field. The stream
 * loaders try the database first and otherwise fetch through api and cache the result. Each list
 * then goes through the adult, name and type filters before it is emitted.
 */
package a.b.iptvplayerbase;

import io.reactivex.plugins.RxJavaPlugins;

import androidx.room.Room;

import a.b.iptvplayerbase.Data.ApiManager;
import a.b.iptvplayerbase.Data.BaseDatabase;
import a.b.iptvplayerbase.Data.CategoryDaoAccess;
import a.b.iptvplayerbase.Data.EpgDbDaoAccess;
import a.b.iptvplayerbase.Data.FavoritosDaoAccess;
import a.b.iptvplayerbase.Data.IApi;
import a.b.iptvplayerbase.Data.IMiTvApi;
import a.b.iptvplayerbase.Data.ISevenApi;
import a.b.iptvplayerbase.Data.ITmdb;
import a.b.iptvplayerbase.Data.ITorrentIptv;
import a.b.iptvplayerbase.Data.SeriesDaoAccess;
import a.b.iptvplayerbase.Data.StreamDaoAccess;
import a.b.iptvplayerbase.Data.StreamPlayedDurationDaoAccess;
import a.b.iptvplayerbase.Model.EpgDb;
import a.b.iptvplayerbase.Model.xtream.Authentication;
import a.b.iptvplayerbase.Model.xtream.Category;
import a.b.iptvplayerbase.Model.xtream.seriesInfo.Season;
import a.b.iptvplayerbase.Utils.CLog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.room.RoomDatabase;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.github.mervick.aes_everywhere.legacy.Aes256;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.kanawat.R;


import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the service clients, DAOs and load flags. Loaders and sign-in methods read and replace
 * these public fields, so every method works on the same api and DAO instances.
 */
public class PlayerIptv {

    /**
     * Xtream client. It stays null until authenticateXcMiddleware, verifyXcAcc or getSeriesInfo
     * assigns it. loadCategories emits an empty list while it is null.
     */
    public IApi api;
    /**
     * Default app preferences, a different file from the "PlayerIptv" preferences that every
     * static helper below reads.
     */
    public SharedPreferences sharedPreferences;
    public Context context;
    public String packageName;
    public StreamDaoAccess mStreamDaoAccess;
    public EpgDbDaoAccess mEpgDbDaoAccess;
    public SeriesDaoAccess mSeriesDaoAccess;
    public FavoritosDaoAccess mFavoritosDaoAccess;
    public CategoryDaoAccess mCategoriasDaoAccess;
    public StreamPlayedDurationDaoAccess mStreamPlayedDurationDaoAccess;
    public boolean loadEpg = false;
    /**
     * These three flags decide which category lists loadCategories requests. A false flag leaves
     * that group out entirely.
     */
    public boolean loadLive = true;
    public boolean loadVod = true;
    public boolean loadSeries = true;
    public int tentativasMarcarStreamAssistido = 0;
    public List<EpgDb> mEpg;
    public HashMap<String, List<EpgDb>> mEpgs = new HashMap<>();
    public ITmdb tmdb;
    public IMiTvApi miTvApi;
    public ISevenApi mSevenApi;
    public ITorrentIptv mTorrentApi;

    static {
        // Loads the native library behind T and V. Because it runs in a static block, it happens
        // before any instance can call them.
        System.loadLibrary("native-lib");
    }

    public PlayerIptv(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // The application context must be a BaseApplication, or this cast throws
        // ClassCastException. All clients here and in the auth methods share its OkHttpClient.
        OkHttpClient okHttpClient = ((BaseApplication) context.getApplicationContext()).getOkHttpClient();
        // Lenient parsing, with only @Expose fields mapped. Collections and Float values go
        // through the ApiManager adapters. Dates are parsed with the given pattern.
        Gson miTvGson = new GsonBuilder()
                .setLenient()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeHierarchyAdapter(Collection.class, new ApiManager.CollectionAdapter())
                .registerTypeAdapter(Float.class, new ApiManager.FloatTypeAdapter())
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        miTvApi = new Retrofit.Builder().baseUrl("http://api.mi.tv/").client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(miTvGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(IMiTvApi.class);

        // Same setup as above without the Float adapter, and with an ISO-style date pattern that
        // includes a zone offset.
        Gson tmdbGson = new GsonBuilder()
                .setLenient()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeHierarchyAdapter(Collection.class, new ApiManager.CollectionAdapter())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();
        tmdb = new Retrofit.Builder().baseUrl("https://api.themoviedb.org/3/")
                .client(((BaseApplication) context.getApplicationContext()).getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(tmdbGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ITmdb.class);

        OkHttpClient torrentClient = ((BaseApplication) context.getApplicationContext()).getOkHttpClient();
        Gson torrentGson = new GsonBuilder()
                .setLenient()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeHierarchyAdapter(Collection.class, new ApiManager.CollectionAdapter())
                .registerTypeAdapter(Float.class, new ApiManager.FloatTypeAdapter())
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        mTorrentApi = new Retrofit.Builder().baseUrl("http://192.168.0.3:3000").client(torrentClient)
                .addConverterFactory(GsonConverterFactory.create(torrentGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ITorrentIptv.class);

        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context, BaseDatabase.class, "app_db");
        // A schema version change drops and recreates the tables instead of migrating them. Cached
        // streams, categories, favourites and played durations are lost and must be fetched or
        // saved again.
        databaseBuilder.fallbackToDestructiveMigration();
        BaseDatabase database = (BaseDatabase) databaseBuilder.build();

        mStreamDaoAccess = database.streamDaoAccess();

        mSeriesDaoAccess = database.seriesDaoAccess();

        mEpgDbDaoAccess = database.epgDaoAccess();

        mFavoritosDaoAccess = database.favoritosDaoAccess();

        mCategoriasDaoAccess = database.categoryDaoAccess();

        mStreamPlayedDurationDaoAccess = database.streamPlayedDurationDaoAccess();

        // Runs on every construction, so the stored API URL is replaced by the native value for
        // this package name each time.
        setApiUrl(this.context, T(packageName));
        // global handler for Rx errors that have no subscriber to receive them
        RxJavaPlugins.setErrorHandler(throwable -> CLog.e(context, PlayerIptv.class.getSimpleName(), "errorHandler",
                throwable.getMessage() == null ? "error" : throwable.getMessage(), new Exception(throwable)));
        String token = (String) getObjectSharedPreferences(context, new TypeToken<String>() {
        }.getType(), "wifiMac");
        // Saves the Wi-Fi MAC only once, when none is stored yet. A MAC containing "00:00:00" is
        // not stored, so the next construction tries again.
        if (token == null && !AppUtils.getMacWifi(context).contains("00:00:00")) {
            saveObjectSharedPreferences(context, "wifiMac", AppUtils.getMacWifi(context), new TypeToken<String>() {
            }.getType());
        }

    }

    /**
     * Native lookup. The constructor and authenticateXcMiddleware store its result for the package
     * name as the API URL.
     */
    public final native String T(String key);

    /**
     * Native lookup whose result is the passphrase that getAuthenticationEncryptedParams encrypts
     * with.
     */
    public final native String V();

    //region shared and sp encrypted
    public static SharedPreferences.Editor getSharedPreferenceEditor(Context context) {
        // Returns null for a null context. Callers that skip their own null check (setUsername,
        // setPassword, setApiVersion) therefore need a non-null context.
        if (context == null) return null;
        return (context.getSharedPreferences("PlayerIptv", Context.MODE_PRIVATE)).edit();
    }

    public static boolean getActivation(Context context) {
        // Set to true by authenticateXcMiddleware after a successful account check. A later failed
        // check leaves it true.
        return context.getSharedPreferences("PlayerIptv", Context.MODE_PRIVATE).getBoolean("activation", false);
    }

    public static int getApiVersion(Context context) {
        // Defaults to 1. getAuthenticationEncryptedParams uses the legacy query format for 1 and
        // the key/value format for any other value.
        return context.getSharedPreferences("PlayerIptv", Context.MODE_PRIVATE).getInt("apiVersion", 1);
    }

    public static String getUsername(Context context) {
        if (context == null) return null;
        // The key is read from a string resource, so it must match the one setUsername writes.
        String sp = context.getSharedPreferences("PlayerIptv", Context.MODE_PRIVATE).getString(context.getString(R.string.pref_xtream_user), null);
        if (sp == null) return null;
        // The value is stored as raw encrypted text, not JSON, so it must be written by
        // setUsername and not by saveObjectSharedPreferences. A failed decrypt returns null, the
        // same as a missing value.
        try {
            sp = Aes256.decrypt(sp, "ertytredcvfbgyhtfrfgtnytgfnvbngmhjgnf");
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
        return sp;
    }

    public static String getSevenPanel(Context context) {
        if (context == null) return null;
        // Written by setSevenPanel. authenticateMiddleware reads it as the Retrofit base URL, so a
        // null result means no panel client is built.
        String sp = context.getSharedPreferences("PlayerIptv", Context.MODE_PRIVATE).getString("sevenPanel", null);
        if (sp == null) return null;
        try {
            sp = Aes256.decrypt(sp, "ertytredcvfbgyhtfrfgtnytgfnvbngmhjgnf");
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
        return sp;
    }

    public static String getPassword(Context context) {
        if (context == null) return null;
        String sp = context.getSharedPreferences("PlayerIptv", Context.MODE_PRIVATE).getString(context.getString(R.string.pref_xtream_password), null);
        if (sp == null) return null;
        try {
            sp = Aes256.decrypt(sp, "ertytredcvfbgyhtfrfgtnytgfnvbngmhjgnf");
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
        return sp;
    }

    public static String getApiUrl(Context context) {
        if (context == null) return null;
        // The stored URL is read as raw decrypted text. A missing or undecryptable value returns
        // null, which makes authenticateXcMiddleware reseed it from T.
        context.getSharedPreferences("PlayerIptv", Context.MODE_PRIVATE).getBoolean("firebaseEnabled", false);
        String sp = context.getSharedPreferences("PlayerIptv", Context.MODE_PRIVATE).getString("apiUrl", null);
        if (sp == null) return null;
        try {
            sp = Aes256.decrypt(sp, "ertytredcvfbgyhtfrfgtnytgfnvbngmhjgnf");
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
        return sp;
    }

    public static String getActivationCode(Context context) {
        // These three getters go through getObjectSharedPreferences, so their values are stored as
        // JSON strings. They must be written with saveObjectSharedPreferences.
        return (String) getObjectSharedPreferences(context, new TypeToken<String>() {
        }.getType(), "activationCode");
    }

    public static String getUserAgent(Context context) {
        return (String) getObjectSharedPreferences(context, new TypeToken<String>() {
        }.getType(), "useragent");
    }

    public static String getMobileToken(Context context) {
        return (String) getObjectSharedPreferences(context, new TypeToken<String>() {
        }.getType(), "mobileToken");
    }

    public static void setUsername(Context context, String sp) {
        // Encrypts the raw text with no JSON layer, to match getUsername.
        SharedPreferences.Editor editor = getSharedPreferenceEditor(context);
        try {
            sp = Aes256.encrypt(sp, "ertytredcvfbgyhtfrfgtnytgfnvbngmhjgnf");
        } catch (Exception e) {
            e.getMessage();
        }
        editor.putString(context.getString(R.string.pref_xtream_user), sp);
        editor.apply();

    }

    public static void setPassword(Context context, String sp) {
        SharedPreferences.Editor editor = getSharedPreferenceEditor(context);
        try {
            sp = Aes256.encrypt(sp, "ertytredcvfbgyhtfrfgtnytgfnvbngmhjgnf");
        } catch (Exception e) {
            e.getMessage();
        }
        editor.putString(context.getString(R.string.pref_xtream_password), sp);
        editor.apply();
    }

    /**
     * Instance method, unlike the other setters. It does nothing while context is null.
     */
    public void setSevenPanel(String sp) {

        if (context != null) {
            SharedPreferences.Editor editor = getSharedPreferenceEditor(context);
            try {
                sp = Aes256.encrypt(sp, "ertytredcvfbgyhtfrfgtnytgfnvbngmhjgnf");
            } catch (Exception e) {
                e.getMessage();
            }
            editor.putString("sevenPanel", sp);
            editor.apply();
        }

    }

    public static void setApiUrl(Context context, String sp) {
        // A null context is ignored here. For setApiVersion below, the context must be non-null.
        if (context == null) return;
        SharedPreferences.Editor editor = getSharedPreferenceEditor(context);
        try {
            sp = Aes256.encrypt(sp, "ertytredcvfbgyhtfrfgtnytgfnvbngmhjgnf");
        } catch (Exception e) {
            e.getMessage();
        }

        editor.putString("apiUrl", sp);
        editor.apply();
    }

    public static void setApiVersion(Context context, int v) {
        SharedPreferences.Editor editor = getSharedPreferenceEditor(context);
        editor.putInt("apiVersion", v);
        editor.apply();
    }

    /**
     * Reverses saveObjectSharedPreferences: decrypt, then parse as JSON into the given type. Any
     * failure, such as a bad cipher text or JSON that does not fit the type, returns null. The
     * context must be non-null.
     */
    public static Object getObjectSharedPreferences(Context context, Type type, String field) {

        Gson gson = new Gson();
        String sp = context.getSharedPreferences("PlayerIptv", Context.MODE_PRIVATE).getString(field, null);
        if (sp == null) return null;
        try {
            sp = Aes256.decrypt(sp, "ertytredcvfbgyhtfrfgtnytgfnvbngmhjgnf");
            return gson.fromJson(sp, type);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Serialises to JSON with the given type, then encrypts. If either step throws, nothing is
     * written and the old value stays.
     */
    public static void saveObjectSharedPreferences(Context context, String field, Object object, Type type) {
        if (context == null) return;
        SharedPreferences.Editor editor = getSharedPreferenceEditor(context);
        Gson gson = new Gson();
        String token;
        try {
            token = Aes256.encrypt(gson.toJson(object, type), "ertytredcvfbgyhtfrfgtnytgfnvbngmhjgnf");
            editor.putString(field, token);
            editor.apply();
        } catch (Exception e) {
            e.getMessage();
        }
    }
    //endregion


    public Map<String, String> getAuthDataV2(boolean isMobile) throws Exception {
        Map<String, String> params;
        // Fields go in a fixed order: MACs upper-cased, and "NAN" in place of a missing activation
        // code or mobile token. The whole string is then encrypted and sent as the single
        // parameter "e".
        String data = String.format(Locale.getDefault(), "wifi=%s&lan=%s&code=%s&mobile=%s&isMobile=%s", AppUtils.getMacWifi(context).toUpperCase(), AppUtils.getMacEthernet(context).toUpperCase(), getActivationCode(context) == null ? "NAN" : getActivationCode(context), getMobileToken(context) != null ? getMobileToken(context) : "NAN", isMobile ? "true" : "false");
        params = new HashMap<>();
        data = Aes256.encrypt(data, a.b.iptvplayerbase.Data.ApiManager.DInterceptor.getE());

        params.put("e", data);

        return params;
    }

    /**
     * Each failed try calls itself with attempts + 1 and blocks on the result. Starting from 0,
     * tries 0 through 4 run, five in all. For example, when try 4 fails, its error is passed on.
     * Errors that authenticateMiddleware emits, such as "Device is not activated", surface from
     * blockingGet as RuntimeException and are retried as well.
     */
    public final Single<Boolean> autenticate(boolean isMobile, int attempts) {

        return Single.create(emitter -> {
            try {
                emitter.onSuccess(authenticateMiddleware(isMobile).blockingGet());
            } catch (RuntimeException e) {
                // retry a few times before giving up
                if (attempts < 4) {
                    emitter.onSuccess(autenticate(isMobile, attempts + 1).blockingGet());
                } else {
                    emitter.tryOnError(e);
                }
            }
        });

    }

    public Map<String, String> getAuthenticationEncryptedParams(boolean isMobile) {
        String IP = "";
        String data;

        String idAndroid = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Current time in epoch milliseconds. Only the legacy format sends it, as "time".
        long mps = Calendar.getInstance().getTime().getTime();

        // Same layout as getAuthDataV2 for any API version other than 1.
        if (getApiVersion(context) != 1) {
            data = String.format(Locale.getDefault(), "wifi=%s&lan=%s&code=%s&mobile=%s&isMobile=%s", AppUtils.getMacWifi(context).toUpperCase(), AppUtils.getMacEthernet(context).toUpperCase(), getActivationCode(context) == null ? "NAN" : getActivationCode(context), getMobileToken(context) != null ? getMobileToken(context) : "NAN", isMobile ? "true" : "false");
        } else {
            // Legacy form: MACs lower-cased, the Android ID as "key", and appMobile as 1 or 0.
            data = "?UUID=frrtiugyfuyiutgy86776878y7ty&token=yt7y87867768ygtuiyufyguitrrf&IP=" + IP + "&time=" + mps + "&wifi=" + AppUtils.getMacWifi(context).toLowerCase() + "&lan=" + AppUtils.getMacEthernet(context).toLowerCase() + "&key=" + idAndroid + "&appMobile=" + (isMobile ? 1 : 0);
            // Unlike the version-2 form, code and mobile are appended only when present, with no
            // "NAN" placeholder.
            if (!AppUtils.isNullOrEmpty(getActivationCode(context))) {
                data += "&code=" + getActivationCode(context);
            }
            if (!AppUtils.isNullOrEmpty(getMobileToken(context))) {
                data += "&mobile=" + getMobileToken(context);
            }
        }
        Map<String, String> params = new HashMap<>();
        String str = null;
        try {
            // If encryption fails, the error is logged and "e" is still put in the map with a null
            // value.
            str = Aes256.encrypt(data, V());
        } catch (Exception e) {
            CLog.e(context, PlayerIptv.class.getSimpleName(), "getAuthenticationEncryptedParams", e.getMessage() == null ? "error" : e.getMessage(), e);
        }

        params.put("e", str);

        return params;
    }

    public Single<Boolean> authenticateMiddleware(boolean isMobile) {
        // The panel URL is stored before it is read back below. getSevenPanel is then null only if
        // decryption fails, and in that case the Single emits false.
        setSevenPanel("http://203.0.113.131/");
        OkHttpClient okHttpClient = ((BaseApplication) context.getApplicationContext()).getOkHttpClient();
        ISevenApi sevenApi;
        if (getSevenPanel(context) == null) {
            sevenApi = null;
        } else {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .excludeFieldsWithoutExposeAnnotation()
                    .registerTypeHierarchyAdapter(Collection.class, new ApiManager.CollectionAdapter())
                    .registerTypeAdapter(Float.class, new ApiManager.FloatTypeAdapter())
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create();
            // A new client is built on every call and stored in mSevenApi. The lambda below reads
            // that field when it is subscribed, not when it is built.
            sevenApi = new Retrofit.Builder().baseUrl(getSevenPanel(context)).client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ISevenApi.class);
        }
        mSevenApi = sevenApi;
        return Single.create(emitter -> {
            if (mSevenApi == null) {
                emitter.onSuccess(false);
                return;
            }
            try {
                // The panel's device login saves the account of the activation code, which the
                // Xtream authentication then checks. A device the panel refuses goes no further.
                if (!Boolean.TRUE.equals(Single.create(new _$$Lambda$PlayerIptv$UFEcvIjaEsspVo1FBE0ilIZTSac(this, isMobile)).blockingGet())) {
                    emitter.tryOnError(new Exception("Device is not activated"));
                    return;
                }
                // Any error from the account check is rethrown by blockingGet, caught below and
                // emitted.
                emitter.onSuccess(authenticateXcMiddleware(isMobile).blockingGet());
            } catch (RuntimeException e) {
                emitter.tryOnError(e);
            }
        });

    }

    public Single<Boolean> authenticateXcMiddleware(boolean isMobile) {
        // Reseeds the API URL from the native lookup when it is missing or cannot be decrypted,
        // before ApiManager builds a client.
        if (getApiUrl(context) == null) {
            setApiUrl(context, T(packageName));
        }
        if (api == null) {
            api = ApiManager.getInstance(context);
        }
        return Single.create(emitter -> {
            IApi apiXcTest = api;
            Authentication authentication;
            try {
                // Credentials are decrypted from preferences on each subscription. A request
                // failure is treated the same as a refused account.
                authentication = api.authentication(getUsername(context), getPassword(context)).blockingGet();

            } catch (RuntimeException e) {
                authentication = null;
            }

            // The account counts as authorized only when the response, its user info and a
            // non-zero auth value are all present.
            if ((authentication == null || authentication.getUserInfo() == null || authentication.getUserInfo().getAuth() == 0)) {
                emitter.tryOnError(new Exception("Account is not authorized"));
            } else {
                // Saves the activation flag that getActivation reports.
                getSharedPreferenceEditor(context).putBoolean("activation", true).apply();
                api = apiXcTest;

                emitter.onSuccess(true);
            }
        });


    }

    /**
     * Filters in order: name, then adult, then limit, so the limit counts only matching streams.
     * For example, 50 streams where 3 names contain "news" with limit 2 emit 2. A null query skips
     * the name filter, and a limit of 0 or less keeps everything. The list must be non-null.
     */
    public final void getFiltredStreams(List<a.b.iptvplayerbase.Model.xtream.Stream> s, String query, int limit, SingleEmitter emitter) {
        Objects.requireNonNull(s);
        Stream<a.b.iptvplayerbase.Model.xtream.Stream> v = Stream.of(s);

        final boolean needFilterByName = query != null;
        if (needFilterByName) {
            // Matching is a case-insensitive substring test. Streams with a null name never match.
            v = v.filter(it -> it.getName() != null && it.getName().toLowerCase().contains(query.toLowerCase()));
        }

        final SharedPreferences prefs = context != null ? context.getSharedPreferences("PlayerIptv", Context.MODE_PRIVATE) : null;
        // Adult streams are hidden unless "blockAdult" is saved as false. They are also hidden
        // when there is no context.
        final boolean needFilterAdult = prefs == null ? true : prefs.getBoolean("blockAdult", true);

        if (needFilterAdult) {
            v = v.filterNot(CateType.adultStreamFilter());
        }

        if (limit > 0) {
            v = v.limit(limit);
        }
        List<a.b.iptvplayerbase.Model.xtream.Stream> resultsFiltered = v.collect(Collectors.toCollection(ArrayList::new));
        emitter.onSuccess(resultsFiltered);
    }

    /**
     * Always fetches over the network (fetchDatabase false), then emits each stream name from
     * offset to the end and completes. An offset at or past the end emits nothing. A negative
     * offset throws when the list is read.
     */
    public final Observable<String> fetchAllData(int offset) {

        return Observable.<String>create(subscriber -> {
            List<a.b.iptvplayerbase.Model.xtream.Stream> streams = getStreams(null, null, -1, false).blockingGet();
            for (int index = offset; index < streams.size(); index++) {
                subscriber.onNext(streams.get(index).getName());
            }
            subscriber.onComplete();
        });
    }

    @SuppressLint("CheckResult")
    public Single<List<a.b.iptvplayerbase.Model.xtream.Stream>> loadStreams(String cate) {
        return Single.create(emitter -> {


            // Reads the local cache first. A null result emits an empty list without fetching.
            List<a.b.iptvplayerbase.Model.xtream.Stream> s = mStreamDaoAccess.selectByCategory(cate).blockingGet();
            if (s == null) {
                emitter.onSuccess(new ArrayList<>());
            } else if (s.size() == 0) {
                // The category string is passed as the stream type, so anything but "series" or
                // "live" fetches VOD streams. A failed fetch becomes an empty response. The
                // fetched list is cached and then filtered with no query or limit.
                getStreamsOfType(cate).onErrorReturnItem(Response.success(new ArrayList<>())).subscribeOn(Schedulers.io()).doOnNext(response -> {
                    List<a.b.iptvplayerbase.Model.xtream.Stream> t = response.body() == null ? new ArrayList<>() : response.body();
                    mStreamDaoAccess.getStreamInsert(t).blockingAwait();
                    getFiltredStreams(t, null, -1, emitter);
                }).doOnError(e -> emitter.onSuccess(new ArrayList<>())).subscribe();
            } else {
                // Cached rows still go through the adult filter.
                getFiltredStreams(s, null, -1, emitter);
            }
        });


    }


    /**
     * Adult categories are dropped first when bloqAdulto is set. Then type 101 keeps live, 102
     * series and 103 VOD categories. Any other type applies no type filter.
     */
    public final void filterCategories(SingleEmitter<ArrayList<Category>> categoryLoaderSingleEmitter, List<Category> categoriesAll, boolean bloqAdulto, int type) {
        Objects.requireNonNull(categoriesAll);
        Stream<Category> v = Stream.of(categoriesAll);
        if (bloqAdulto) {
            v = v.filterNot(CateType.adultCategoryFilter());
        }
        switch (type) {
            case 101:
                v = v.filter(CateType.Companion.getLiveFilter());
                break;
            case 102:
                v = v.filter(CateType.Companion.getSeriesFilter());
                break;
            case 103:
                v = v.filter(CateType.Companion.getVodFilter());
                break;
            default:
                break;

        }
        ArrayList<Category> categories = v.collect(Collectors.toCollection(ArrayList::new));
        categoryLoaderSingleEmitter.onSuccess(categories);
    }

    @SuppressLint("CheckResult")
    public Single<List<Category>> loadCategories(final String action_type) {

        return Single.create(categoryLoaderSingleEmitter -> {
            // Adult blocking defaults to on, matching getFiltredStreams.
            boolean bloqAdulto = context != null ? context.getSharedPreferences("PlayerIptv", Context.MODE_PRIVATE).getBoolean("blockAdult", true) : true;
            List<Category> categories = new ArrayList<>();
            if (api == null) {
                categoryLoaderSingleEmitter.onSuccess(categories);
                return;
            }
            if (loadLive) {
                // The three groups are fetched one after another, each blocking. A failed group
                // adds nothing, so the result may be partial.
                categories.addAll(api.getLiveCategories().onErrorReturnItem(new ArrayList<>()).blockingGet());
            }
            if (loadVod) {
                categories.addAll(api.getVodCategories().onErrorReturnItem(new ArrayList<>()).blockingGet());
            }
            if (loadSeries) {
                categories.addAll(api.getSeriesCategories().onErrorReturnItem(new ArrayList<>()).blockingGet());
            }
            try {
                // The unfiltered list, adult categories included, is written to the database
                // before filtering. A failed insert does not stop the emission.
                mCategoriasDaoAccess.insertCategory(categories);
            } catch (Exception e) {
                e.getMessage();
            }
            int type;
            try {
                // A missing or non-numeric action type becomes 0, which keeps every category type.
                type = Integer.parseInt(action_type);
            } catch (NumberFormatException e) {
                type = 0;
            }
            filterCategories((SingleEmitter) categoryLoaderSingleEmitter, categories, bloqAdulto, type);
        });


    }

    public Single<ArrayList<a.b.iptvplayerbase.Model.xtream.Stream>> getStreams() {
        // Database first, no query, no limit.
        return getStreams(null, null, -1, true);
    }

    /**
     * Rebuilds api from ApiManager on every call and blocks the calling thread. After each failure
     * it sleeps 2 s and recurses. Starting from 0, tries 0 through 6 give seven attempts and up to
     * 12 s of sleeping before false is returned.
     */
    public final boolean verifyXcAcc(int tries) {
        api = ApiManager.getInstance(context);

        Authentication authentication = null;
        try {
            authentication = api.authentication(getUsername(context), getPassword(context)).blockingGet();

        } catch (RuntimeException e) {
            // a failed request counts as a failed attempt
        }
        if (authentication != null && authentication.getUserInfo() != null && authentication.getUserInfo().getAuth() != 0) {
            return true;
        }
        if (tries >= 6) {
            return false;
        }
        SystemClock.sleep(2000);
        return verifyXcAcc(tries + 1);
    }

    public void setupLogList(ClipboardManager clipboardManager, ListView errorLogListView, boolean enabled) {
        // Visibility is set before the early return, so a disabled list is hidden even when no
        // adapter is attached.
        errorLogListView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (!(enabled && context.getApplicationContext() instanceof BaseApplication)) return;
        BaseApplication baseApplication = ((BaseApplication) context.getApplicationContext());
        // The adapter starts from a copy of the stored log lines. New lines arrive through the
        // subscription below.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>(baseApplication.mLogStore));
        errorLogListView.setAdapter(adapter);
        errorLogListView.setOnItemClickListener((adapterView, view, position, id) -> {

            // Tapping an entry copies its text to the clipboard, labelled "Error Log".
            ClipData clip = ClipData.newPlainText("Error Log", String.valueOf(adapterView.getItemAtPosition(position)));
            clipboardManager.setPrimaryClip(clip);
        });

        // Each new log item is appended on the main thread, and the list scrolls to the last row.
        baseApplication.mLogBehavior.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).doOnNext(s -> {

            adapter.add(String.valueOf(s));
            adapter.notifyDataSetChanged();
            errorLogListView.smoothScrollToPosition(adapter.getCount() - 1);
        }).doOnError(e -> {
            CLog.e(context, PlayerIptv.class.getSimpleName(), "setupLogList", e.getMessage() == null ? "error" : e.getMessage(), new Exception(e));
        }).subscribe();


    }

    public Single<ArrayList<a.b.iptvplayerbase.Model.xtream.Stream>> getStreams(String cate, String query, int limit, boolean fetchDatabase) {

        return Single.create(emitter -> {

            List<a.b.iptvplayerbase.Model.xtream.Stream> s;
            String category = cate;
            // With fetchDatabase, a non-empty cache result is filtered and emitted straight away.
            // An empty one clears category, so the fetch below uses the default stream type.
            if (fetchDatabase) {
                s = category != null ? mStreamDaoAccess.selectByCategory(category).blockingGet() : mStreamDaoAccess.selectAll().blockingGet();
                if (s == null || s.isEmpty()) {
                    category = null;
                } else {
                    getFiltredStreams(s, query, limit, emitter);
                    return;
                }
            }

            // The type is category: null after a cache miss, or cate itself when the cache is
            // skipped. A failed fetch becomes an empty response.
            Single<Response<List<a.b.iptvplayerbase.Model.xtream.Stream>>> streamsResponse = Single.fromObservable(getStreamsOfType(category).onErrorReturnItem(Response.success(new ArrayList<>())));

            streamsResponse.doOnSuccess(response -> {
                List<a.b.iptvplayerbase.Model.xtream.Stream> streams;
                if (response.body() == null) {
                    streams = new ArrayList<>();
                } else {
                    streams = response.body();

                }

                try {
                    // The fetched list is cached before filtering. Insert failures are ignored, so
                    // the emission still happens.
                    mStreamDaoAccess.getStreamInsert(streams).blockingAwait();
                } catch (Exception e) {
                    e.getMessage();
                }

                // Narrows by the original cate against each stream's category id. For example,
                // getStreams("12", null, -1, true) with an empty cache fetches VOD streams and
                // keeps those whose category id is "12".
                getFiltredStreams(cate == null ? streams
                        : Stream.of(streams).filter(it -> cate.equals(it.getCategoryId())).toList(), query, limit, emitter);
            }).onErrorReturnItem(Response.success(new ArrayList<>())).subscribeOn(Schedulers.io()).subscribe();

        });


    }

    /**
     * The streams of one type ("live", "movie" or "series") through the Xtream action of that
     * type, in the response form the stream loaders read.
     */
    private Observable<Response<List<a.b.iptvplayerbase.Model.xtream.Stream>>> getStreamsOfType(String type) {
        Single<List<a.b.iptvplayerbase.Model.xtream.Stream>> streams;
        // Series are converted to Stream objects with SeriesToStreamMapper, so all three types
        // share one list shape. null or any other value fetches VOD. api must be set before this
        // is called.
        if ("series".equals(type)) {
            streams = api.getSeries().map(series -> Stream.of(series).map(SeriesToStreamMapper.INSTANCE).toList());
        } else if ("live".equals(type)) {
            streams = api.getLiveStreams().map(list -> list);
        } else {
            streams = api.getVodStreams().map(list -> list);
        }
        return streams.map(Response::success).toObservable();
    }

    public Single<Season> getSeriesInfo(int seriesId) {
        // Builds api on first use when sign-in has not set it.
        if (api == null) {
            api = ApiManager.getInstance(context);
        }
        return api.getSeriesInfo(seriesId);
    }

    /** The saved play position of the stream, in ms; errors when none is saved. */
    public Single<Long> getDurationForStreamId(String streamId) {
        // The id is parsed when this is called, not when the Single is subscribed. A non-numeric
        // id throws NumberFormatException straight away.
        return mStreamPlayedDurationDaoAccess.getPlayedDuration(Integer.parseInt(streamId));
    }

    /** Saves the play position of the stream, off the calling thread. */
    public void setWatchDuration(int streamId, long position) {
        new PlayedDurationRunnable(this, streamId, position).run();
    }

    public void putValueprogress(int streamId, long position) {
        // Same as setWatchDuration.
        setWatchDuration(streamId, position);
    }

}
