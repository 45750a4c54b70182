/*
 * Tracks whether the device has a network connection in a static flag and tells registered
 * listeners on each connectivity broadcast. register installs one shared receiver on the
 * application context, and each broadcast rechecks connectivity through NetworkStateUtils. Every
 * non-null listener then gets onConnected or onDisconnected according to the new state. The flag
 * starts false and changes only when a broadcast arrives.
 */
package com.tencent.wglogin.authsuite.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

import unnamed.Logger3;

public class NetStateReceiver extends BroadcastReceiver {

    /**
     * Shared receiver, created lazily and used by both register and unregister.
     */
    private static BroadcastReceiver instance;
    private static ArrayList<NetStateListener> listeners = new ArrayList();
    /**
     * Last known state; false until the first broadcast.
     */
    private static boolean connected = false;

    public static void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered on the application context, so the receiver is not tied to the caller's own
        // context.
        context.getApplicationContext().registerReceiver(getInstance(), intentFilter);
    }

    public static boolean isConnected() {
        return connected;
    }

    /**
     * Duplicates are kept, so a listener added twice is notified twice.
     */
    public static void addListener(NetStateListener listener) {
        if (listeners == null)
            listeners = new ArrayList();
        listeners.add(listener);
    }

    public static void removeListener(NetStateListener listener) {
        // Removes one occurrence; a listener that was never added is ignored.
        if (listeners != null && listeners.contains(listener))
            listeners.remove(listener);
    }

    public static void unregister(Context context) {
        if (instance != null) {
            try {
                // Failures such as unregistering a receiver that is not registered are swallowed.
                context.getApplicationContext().unregisterReceiver(instance);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Double-checked creation so concurrent register calls share one receiver.
     */
    private static BroadcastReceiver getInstance() {
        if (instance == null) {
            synchronized (NetStateReceiver.class) {
                if (instance == null)
                    instance = new NetStateReceiver();
            }
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Whichever instance gets the broadcast becomes the shared one, so unregister targets it.
        instance = this;
        if (intent.getAction() != null
                && intent.getAction().equalsIgnoreCase("android.net.conn.CONNECTIVITY_CHANGE")) {
            // Every broadcast rechecks all networks, and listeners are told even when the state
            // has not changed.
            if (!NetworkStateUtils.isNetworkAvailable(context)) {
                Logger3.error(NetStateReceiver.class.getName(), "<--- network disconnected --->");
                connected = false;
            } else {
                Logger3.error(NetStateReceiver.class.getName(), "<--- network connected --->");
                connected = true;
            }
            notifyListeners();
        }
    }

    private void notifyListeners() {
        if (!listeners.isEmpty()) {
            // Iterating a copy lets listeners add or remove themselves during the callback without
            // breaking the loop.
            ArrayList<NetStateListener> snapshot = new ArrayList<NetStateListener>(listeners);
            int size = snapshot.size();
            for (int i = 0; i < size; i++) {
                NetStateListener listener = snapshot.get(i);
                if (listener != null) {
                    if (isConnected())
                        listener.onConnected();
                    else
                        listener.onDisconnected();
                }
            }
        }
    }

}
