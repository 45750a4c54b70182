// Stand-in for the maker's analytics SDK: the name of the current network (WIFI, MOBILE, ...).
package com.tencent.stat;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkManager {
    private final Context context;

    private NetworkManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static NetworkManager getInstance(Context context) {
        return new NetworkManager(context);
    }

    public String getCurNetwrokName() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "" : info.getTypeName();
    }
}
