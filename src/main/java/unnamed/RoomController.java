/*
 * Network watcher: the registered flag lets register and unregister each act only once per state,
 * and each broadcast reads the active network again to feed the abstract onStateChanged hook.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches the network: once registered, every connectivity change (and the current state, right
 * after register) calls onStateChanged with whether a network is connected and whether it is wifi.
 */
public abstract class RoomController extends BroadcastReceiver {
    private final Context context;
    private boolean registered;

    public RoomController(Context context) {
        // The application context is kept, so register and unregister work on the same context
        // whichever context was passed in.
        this.context = context.getApplicationContext();
    }

    protected abstract void onStateChanged(boolean available, boolean wifi);

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not read; both flags are queried fresh, each with its own lookup of the
        // active network.
        onStateChanged(isNetworkAvailable(), isWifi());
    }

    public void register() {
        if (!registered) {
            registered = true;
            context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public void unregister() {
        if (registered) {
            registered = false;
            context.unregisterReceiver(this);
        }
    }

    public boolean isRegistered() {
        return registered;
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public boolean isWifi() {
        NetworkInfo info = activeNetwork();
        // On a connected mobile network this is false while isNetworkAvailable is true.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
