package com.tencent.wglogin.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import unnamed.MetaDataUtils;

/**
 * What the login and access libraries tell their native side about the app.
 */
public class AppInfo {
    /**
     * "package/versionName", or the package alone when its version can't be read.
     */
    public static String get(Context context) {
        String pkg = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, 0);
            return pkg + "/" + info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return pkg;
        }
    }

    /**
     * The "wg_appid" meta-data, as text.
     */
    public static String getAppId(Context context) {
        return String.valueOf(MetaDataUtils.getMetaData(context).getInt("wg_appid", -1));
    }
}
