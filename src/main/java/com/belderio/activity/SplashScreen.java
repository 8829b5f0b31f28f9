/*
 * Runs at launch: unless the app is quitting, it reads the wlan0 and eth0 hardware addresses into
 * Global, derives a uuid and saves usable values to the "user_info" preferences. It then binds
 * views, creates view models, sets up the shared PlayerIptv and starts one authentication. Success
 * opens MainActivity and finishes this screen; an error reveals the activation form, where an
 * entered code is saved and authentication retried. After the logo fade, Android M and later
 * request permissions and retry from the result callback. autenticateLock makes every authenticate
 * call after the first a no-op until startActivating clears it.
 */
package com.belderio.activity;

import dagger.android.AndroidInjection;

import a.b.iptvplayerbase.AppUtils;

import a.b.iptvplayerbase.PlayerIptv;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belderio.BeldeRioApp;
import com.belderio.base.BaseActivity;
import com.belderio.database.bouquet.BouquetViewModel;
import com.belderio.database.channel_package.ChannelPackageViewModel;
import com.belderio.database.channels.ChannelViewModel;
import com.belderio.database.favorite.FavoriteViewModel;
import com.belderio.database.movies.MovieViewModel;
import com.belderio.database.series.SeriesViewModel;
import com.belderio.di.ViewModelFactory;
import com.belderio.model.Global;
import com.belderio.utils.ConnectivityReceiver;
import com.google.gson.reflect.TypeToken;
import com.kanawat.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Splash and activation screen. It stores the device MAC addresses in Global and shared
 * preferences, then authenticates. Success opens MainActivity; failure shows the
 * activation-code form.
 */
public class SplashScreen extends BaseActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    static {
        // Native methods declared in this class, such as z(), resolve only after this library is
        // loaded; the static block runs once, when the class is loaded, before any instance
        // exists.
        System.loadLibrary("native-lib");
    }

    @BindView(R.id.li_loading) public ProgressBar mLoadingIndicator;
    @BindView(R.id.cl_activate_layout) public ConstraintLayout mActivateLayout;
    @BindView(R.id.iv_logo) public ImageView mLogoImageView;
    @BindView(R.id.et_code) public EditText mCodeEditText;
    @BindView(R.id.tv_error_message) public TextView mErrorTextView;
    @BindView(R.id.user_mac) public TextView mUserMac;
    @BindView(R.id.log_list) public ListView mLogList;

    @Inject public ViewModelFactory viewModelFactory;
    public ChannelViewModel channelViewModel;

    public AlertDialog alertdialog;
    private Handler handler = new Handler();
    private Handler delayHandler = new Handler();
    /**
     * Set only by registerMyBroadcast, so it stays null until a permission result grants the first
     * permission; onStop relies on that.
     */
    public ConnectivityReceiver connectivityReceiver;
    public PlayerIptv mPlayerIptv;
    /**
     * Once true, authenticate returns at once. Only startActivating sets it back to false, so the
     * calls from the animation end and the permission result do nothing after the one in onCreate.
     */
    public boolean autenticateLock = false;

    public static native String z();


    /**
     * Runs one middleware authentication on the io scheduler and delivers the outcome on the main
     * thread, where success goes to presentActivity and an error goes to presentError.
     */
    public final void authenticate() {

        if (autenticateLock) return;
        autenticateLock = true;
        // Uses the seven panel saved for this context when there is one, otherwise BeldeRioApp.z().
        if (PlayerIptv.getSevenPanel(this) == null) {
            mPlayerIptv.setSevenPanel(BeldeRioApp.z());
        } else mPlayerIptv.setSevenPanel(PlayerIptv.getSevenPanel(SplashScreen.this));

        mPlayerIptv.authenticateMiddleware(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(this::presentActivity)
            .doOnError(this::presentError).subscribe();
    }

    /**
     * The Boolean is ignored: any success emission, true or false, opens MainActivity and finishes
     * this screen so Back does not return to it.
     */
    private void presentActivity(Boolean data) {
        startActivity(new Intent(SplashScreen.this, MainActivity.class));
        finish();
    }

    /**
     * Swaps the loading text set by startActivating for the generic error string, hides the
     * spinner and shows the form again; the throwable's message goes only to the log.
     */
    private void presentError(Throwable throwable) {
        Log.e("SplashScreen", "Error message : " + throwable.getMessage());
        setErrorMessage(getString(R.string.error));
        mLoadingIndicator.setVisibility(View.GONE);
        mActivateLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);

        // A quitApp flag on the application ends both the activity and the process before any
        // layout or network work is done.
        if (((BeldeRioApp) getApplication()).quitApp) {
            this.finish();
            System.exit(0);
        }
        else {
            setContentView(R.layout.activity_splash_screen);
            Global.useSharedPreferences(this);
            // Replaces whatever useSharedPreferences assigned with the "user_info" file and opens
            // one editor, which collects every put below until the single apply.
            Global.spGlobal = getSharedPreferences("user_info", MODE_PRIVATE);
            Global.edGlobal = Global.spGlobal.edit();

                // This default stays when there is no wlan0 interface or the enumeration throws;
                // an interface with no hardware address gives an empty string instead.
                Global.wifi_mac = "02:00:00:00:00:00";
                try {
                    List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                    for (NetworkInterface nif : all) {
                        if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                        byte[] macBytes = nif.getHardwareAddress();
                        if (macBytes == null) {
                            Global.wifi_mac = "";
                        } else {

                            StringBuilder res1 = new StringBuilder();
                            for (byte b : macBytes) {
                                // b & 0xFF maps the signed byte to 0..255, so byte -1 gives "ff"
                                // rather than "ffffffff"; one-digit results are zero-padded, so 10
                                // becomes "0a".
                                String temp = Integer.toHexString(b & 0xFF);
                                if (temp.length() == 1) temp = "0" + temp;
                                res1.append(temp + ":");
                            }

                            // Drops the trailing colon, so bytes {0x0a, 0xff} build "0a:ff:" and
                            // end as "0a:ff"; the guard covers a zero-length address.
                            if (res1.length() > 0) {
                                res1.deleteCharAt(res1.length() - 1);
                            }

                            Global.wifi_mac = res1.toString();
                        }
                        // Only the first interface named wlan0 is read.
                        break;
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }

                // Same lookup for eth0, with the same default and the same empty-address rule.
                Global.wired_mac = "02:00:00:00:00:00";
                try {
                    List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                    for (NetworkInterface nif : all) {
                        if (!nif.getName().equalsIgnoreCase("eth0") ) continue;

                        byte[] macBytes = nif.getHardwareAddress();
                        if (macBytes == null) {

                            Global.wired_mac = "";
                        } else {

                            StringBuilder res1 = new StringBuilder();
                            for (byte b : macBytes) {
                                String temp = Integer.toHexString(b & 0xFF);
                                if (temp.length() == 1) temp = "0" + temp;
                                res1.append(temp + ":");
                            }

                            if (res1.length() > 0) {
                                res1.deleteCharAt(res1.length() - 1);
                            }

                            Global.wired_mac = res1.toString();
                        }
                        break;
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }

            // Example: "0a:1b:2c:3d:4e:5f" gives the uuid "0a1b2c3d4e5f", while the default
            // "02:00:00:00:00:00" gives "020000000000", which contains "000000" and so becomes
            // null. An empty wifi_mac gives an empty uuid, not null.
            Global.uuid = Global.wifi_mac.replace(":", "").toLowerCase();
            if (Global.uuid.contains("000000")) Global.uuid = null;

            // Addresses containing "00:00:00", the default included, and empty ones are not
            // persisted.
            if (!AppUtils.isNullOrEmpty(Global.wifi_mac) && !Global.wifi_mac.contains("00:00:00")) {
                Global.edGlobal.putString("wifi_mac", Global.wifi_mac);
                Global.edGlobal.putString("uuid", Global.uuid);
            }

            // Only a "00:00:00" run excludes the wired address; an empty wired_mac passes this
            // test and is stored as lan_mac.
            if (Global.wired_mac != null && !Global.wired_mac.contains("00:00:00")) {
                Global.edGlobal.putString("lan_mac", Global.wired_mac);
                // spGlobal still returns previously applied values, not the puts pending in this
                // editor. So with no usable Wi-Fi uuid now, the uuid saved before is kept, and the
                // wired MAC becomes the uuid only when none was saved.
                if (AppUtils.isNullOrEmpty(Global.uuid)) {
                    Global.uuid = Global.spGlobal.getString("uuid", Global.wired_mac.replace(":", "").toLowerCase());
                    Global.edGlobal.putString("uuid", Global.uuid);
                }
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so later reads of spGlobal see these values.
            Global.edGlobal.apply();

            // Binding must follow setContentView and come before every use of the m* view fields
            // below, including those in the authenticate callbacks.
            ButterKnife.bind(this);

            //Create view models
            MovieViewModel movieViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieViewModel.class);
            SeriesViewModel seriesViewModel = new ViewModelProvider(this, viewModelFactory).get(SeriesViewModel.class);
            channelViewModel = new ViewModelProvider(this, viewModelFactory).get(ChannelViewModel.class);
            ChannelPackageViewModel channelPackageViewModel = new ViewModelProvider(this, viewModelFactory).get(ChannelPackageViewModel.class);
            BouquetViewModel bouquetViewModel = new ViewModelProvider(this, viewModelFactory).get(BouquetViewModel.class);
            FavoriteViewModel favoriteViewModel = new ViewModelProvider(this, viewModelFactory).get(FavoriteViewModel.class);

            // mPlayerIptv must be assigned before authenticate, which dereferences it; loadEpg and
            // loadLive are set before that call runs.
            mPlayerIptv = ((BeldeRioApp) getApplication()).getPlayerIptv(this);
            mPlayerIptv.loadEpg = false;
            mPlayerIptv.loadLive = true;

            // Shows the addresses reported by AppUtils, not the Global fields computed above.
            mUserMac.setText(String.format(Locale.getDefault(), "%s - %s", AppUtils.getMacWifi(this), AppUtils.getMacEthernet(this)));

            // The first authentication attempt, and the only one that takes effect unless
            // startActivating runs.
            authenticate();

            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_fade);

            mLogoImageView.startAnimation(animation);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // From Android M on, the retry comes from onRequestPermissionsResult once the
                    // dialog closes; before M there is no runtime request, so the retry happens
                    // here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ActivityCompat.requestPermissions(SplashScreen.this, new String[]{Manifest.permission.INTERNET,
                            Manifest.permission.RECEIVE_BOOT_COMPLETED,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.REQUEST_INSTALL_PACKAGES}, 1);
                    } else {
                        authenticate();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            ClipboardManager clipboard = (ClipboardManager) getSystemService(
                    CLIPBOARD_SERVICE);

            // Connects the log list view to PlayerIptv, handing it the clipboard service.
            mPlayerIptv.setupLogList(clipboard, mLogList, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        // Only request code 1, the one sent after the logo animation, is handled; any other code
        // does nothing.
        switch (requestCode) {
            case 1: {
                // grantResults[0] belongs to INTERNET, the first permission requested. The
                // connectivity receiver is registered only when it was granted, while authenticate
                // is called either way.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    registerMyBroadcast();
                    authenticate();
                    // permission was granted!
                } else {
                    authenticate();
                }
                return;
            }
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onStop() {
        // Null when that permission was never granted. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, for example on a second
        // onStop, since the field is not cleared.
        if (connectivityReceiver != null) {
            try {
                unregisterReceiver(connectivityReceiver);
            } catch (IllegalArgumentException e) {
                // receiver was not registered
            }
        }
        super.onStop();
    }
    /**
     * Registers this activity as the listener for connectivity broadcasts;
     * onNetworkConnectionChanged here takes no action.
     */
    public void registerMyBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver(this);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    /**
     * Method to set error message and show error text view
     * @param message message for UI
     */
    public final void setErrorMessage(String message) {
        // Also used to show the loading text, not only errors.
        mErrorTextView.setText(message);
        mErrorTextView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_show_settings)
    public void openAppsActivity() {
        Intent intent = new Intent(this, AppsActivity.class);
        startActivity(intent);
    }

    /**
     * Starts settings on device
     */
    @OnClick(R.id.btn_show_wifi_settings)
    public void showDeviceSettings() {
        // FLAG_ACTIVITY_NEW_TASK opens the system Settings in its own task.
        Intent i = new Intent(android.provider.Settings.ACTION_SETTINGS);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @OnClick(R.id.btn_activate)
    public void startActivating() {
        // An empty code starts no attempt and leaves the form as it is.
        if (mCodeEditText.getText().length() > 0) {
            // Clears the lock so the authenticate call below runs even after an earlier attempt
            // failed.
            autenticateLock = false;
            // Stores the typed code under "activationCode", with a Gson TypeToken for String,
            // before authenticate is called.
            PlayerIptv.saveObjectSharedPreferences(SplashScreen.this,
                    "activationCode",
                    mCodeEditText.getText().toString(),
                    new TypeToken<String>(){}.getType());

            authenticate();
            // These UI changes apply before any result arrives: authenticate observes on the main
            // thread, so its callbacks queue behind this click handler, and presentError can still
            // restore the form.
            mLoadingIndicator.setVisibility(View.VISIBLE);
            setErrorMessage(getString(R.string.loading));
            mActivateLayout.setVisibility(View.GONE);
        }
    }
}
