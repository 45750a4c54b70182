// Stand-in for the maker's analytics SDK: its settings, kept; the app key is the one in the manifest's TA_APPKEY meta-data, if any.
package com.tencent.stat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class StatConfig {
    public enum AccountType { QQ, MOBILE, MAIL, WX, ELSE }

    public enum CurrencyType { CNY, USD }

    private static String installChannel;
    private static boolean autoExceptionCaught = true;
    private static int maxSendRetryCount = 3;

    private StatConfig() {
    }

    public static void setInstallChannel(String channel) {
        installChannel = channel;
    }

    public static String getInstallChannel() {
        return installChannel;
    }

    /**
     * These two settings are stored, but nothing in this stub reads them. The real SDK uses them
     * for its automatic crash capture and for retrying sends.
     */
    public static void setAutoExceptionCaught(boolean caught) {
        autoExceptionCaught = caught;
    }

    public static void setMaxSendRetryCount(int count) {
        maxSendRetryCount = count;
    }

    public static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("TA_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
