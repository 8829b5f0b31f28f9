package com.belderio;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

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
}
