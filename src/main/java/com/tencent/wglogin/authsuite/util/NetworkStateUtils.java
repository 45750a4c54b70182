/*
 * Reports whether any network known to the connectivity service is currently connected; a null
 * context or missing service gives false.
 */
package com.tencent.wglogin.authsuite.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import unnamed.Logger3;

public class NetworkStateUtils {

    public static boolean isNetworkAvailable(Context context) {
        if(context == null){
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            Logger3.warn("NetworkStateUtils", "couldn't get connectivity manager");
        } else {
            // Returns on the first connected network; a null or empty list falls through to false.
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null)
                    for (int i = 0; i < info.length; i++)
                        if (info[i].isConnected()) {
                            Log.d("NetworkStateUtils", "network is available");
                            return true;
                        }
        }
        Log.d("NetworkStateUtils", "network is not available");
        return false;
    }

}
