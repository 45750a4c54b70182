/*
 * Reads and writes boolean settings in the preference store named core_app_preference, which is
 * fetched from AppCore storage when an instance is created. Each key starts with a SettingKey
 * constant's name. The push switch uses the bare name, per-key flags use Virgin followed by the
 * caller's key, and the daily flag adds the user id and today's date.
 */
package com.tencent.wetalk.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.Preferences;

public class AppPreferences {
    private Preferences preferences = AppCore.getStorage().getPreferences("core_app_preference");

    public boolean isAppPushDisabled() {
        // Push counts as enabled until true is stored under the Notification key.
        return preferences.getBoolean(SettingKey.Notification.name(), false);
    }

    public void setVirginSetting(String key, boolean value) {
        // Example: key "guide" is stored as "Virgin.guide", so it cannot collide with the other
        // settings here.
        String param = String.format("%s.%s", SettingKey.Virgin.name(), key);
        preferences.putBoolean(param, value);
    }

    public boolean getVirginSetting(String key, boolean defaultValue) {
        String param = String.format("%s.%s", SettingKey.Virgin.name(), key);
        return preferences.getBoolean(param, defaultValue);
    }

    /**
     * Per user and per calendar day: a value set today is read back until the day changes, then
     * the default holds again.
     */
    public boolean checkAppDayFrequency(String userId, boolean defaultValue) {
        return preferences.getBoolean(appDayKey(userId), defaultValue);
    }

    public void setAppDayFrequency(String userId, boolean value) {
        preferences.putBoolean(appDayKey(userId), value);
    }

    private static String appDayKey(String userId) {
        // The date is formatted in the device's default time zone, so the day changes at local
        // midnight; Locale.US keeps the digits ASCII.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // For user u1 the key is "AppDayFrequency.u1." plus the eight-digit day, so an entry from
        // an earlier day is never read again.
        return String.format("%s.%s.%s", SettingKey.AppDayFrequency.name(), userId, day);
    }

    private enum SettingKey {
        Notification,
        TrafficType,
        Cellular,
        Virgin,
        AppDayFrequency
    }
}
