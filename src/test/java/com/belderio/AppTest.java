package com.belderio;

import a.b.iptvplayerbase.PlayerIptv;

import android.app.Activity;
import android.os.Looper;

import com.belderio.remote.UpdateContentXc;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import server.TestServer;

import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: Robolectric with the local test server as the app's backend. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static TestServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) server = TestServer.start();
    }

    /** Runs what a test left posted, such as ButterKnife's re-enabling of clicks after a click. */
    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds or the time is up; returns the condition. */
    protected static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        return condition.getAsBoolean();
    }

    /** Saves the demo account as the activation does. */
    protected static void saveAccount() {
        PlayerIptv.setUsername(RuntimeEnvironment.getApplication(), "demo");
        PlayerIptv.setPassword(RuntimeEnvironment.getApplication(), "demo123");
        PlayerIptv.setApiUrl(RuntimeEnvironment.getApplication(), server.url());
    }

    /** Runs the refresh with the demo account as MainActivity does; true once it ends without error. */
    protected static boolean saveAccountAndRefresh(boolean force) {
        saveAccount();
        return refresh(force);
    }

    protected static boolean refresh(boolean force) {
        BeldeRioApp app = (BeldeRioApp) RuntimeEnvironment.getApplication();
        boolean[] ended = {false};
        Throwable[] failed = {null};
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Completable.create(new UpdateContentXc(activity, app, force))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> ended[0] = true, e -> failed[0] = e);
        return waitFor(() -> ended[0] || failed[0] != null, 30000) && failed[0] == null;
    }
}
