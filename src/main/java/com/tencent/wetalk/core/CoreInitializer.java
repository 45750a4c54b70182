/*
 * Startup entry points. initialize caches the version code and channel, stores the Context in
 * AppContextHolder, then runs AppCore's main-process setup; release runs the non-main-process
 * setup instead. The cached values stay 0 and null until initialize runs.
 */
package com.tencent.wetalk.core;

import android.content.Context;

import unnamed.ChannelUtils;
import unnamed.PackageInfoUtils;

public class CoreInitializer {
    private static int versionCode;
    private static String channel;

    public static void initialize(Context context) {
        loadAppInfo(context);

        // The Context is stored before AppCore setup runs, so that setup can already reach it
        // through AppContextHolder.
        AppContextHolder.setContext(context);
        AppCore.create(context).initMainProcess();
    }

    public static void release(Context context) {
        // This path leaves the cached values and AppContextHolder untouched.
        AppCore.create(context).initNonMainProcess();
    }

    private static void loadAppInfo(Context context) {
        versionCode = PackageInfoUtils.getVersionCode(context);
        channel = ChannelUtils.getChannel(context);
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static String getChannel() {
        return channel;
    }
}
