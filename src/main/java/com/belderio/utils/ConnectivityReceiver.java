/*
 * A broadcast receiver that, on each broadcast it is registered for, asks ConnectivityManager for
 * the active network and reports one connected flag to the listener given at construction.
 */
package com.belderio.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells its listener whether the device is connected each time the connectivity changes. */
public class ConnectivityReceiver extends BroadcastReceiver {

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }

    /**
     * Fixed at construction; each broadcast calls it exactly once.
     */
    private final ConnectivityReceiverListener listener;

    public ConnectivityReceiver(ConnectivityReceiverListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and no active network both count as disconnected.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        // Only isConnected decides the flag; a network that is still connecting reports false.
        listener.onNetworkConnectionChanged(network != null && network.isConnected());
    }
}
