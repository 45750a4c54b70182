package com.tencent.wetalk.core;

import unnamed.Preferences;

/**
 * Reads the store from AppCore at construction, so AppCore storage must be ready before this class
 * is created.
 */
public class AppPreferences {
    private Preferences preferences = AppCore.getStorage().getPreferences("core_app_preference");

    /**
     * Stays false until something writes the Notification key.
     */
    public boolean isAppPushDisabled() {
        return preferences.getBoolean(SettingKey.Notification.name(), false);
    }

    /**
     * Keys are namespaced under the enum name. For example, key "guide" is stored as
     * "Virgin.guide".
     */
    public void setVirginSetting(String key, boolean value) {
        String param = String.format("%s.%s", SettingKey.Virgin.name(), key);
        preferences.putBoolean(param, value);
    }

    public boolean getVirginSetting(String key, boolean defaultValue) {
        String param = String.format("%s.%s", SettingKey.Virgin.name(), key);
        return preferences.getBoolean(param, defaultValue);
    }

    /**
     * The stored keys are these constant names. Renaming a constant orphans any values already
     * saved under the old name.
     */
    private enum SettingKey {
        Notification,
        TrafficType,
        Cellular,
        Virgin
    }
}
