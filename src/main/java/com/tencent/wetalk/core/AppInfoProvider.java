/*
 * Supplies app identity to the APM library: a fixed app id, plus the version code and name read
 * from the package manager. It also derives a number from the signed-in user id and forwards
 * events to MTA key-value reporting.
 */
package com.tencent.wetalk.core;

import java.util.Properties;

import com.tencent.gpframework.behaviortrack.mta.MtaReporter;

import unnamed.ApmManager;

class AppInfoProvider implements ApmManager.AppConfig {
    final CoreApplication application;

    AppInfoProvider(CoreApplication app) {
        this.application = app;
    }

    @Override
    public void start() {

    }

    @Override
    public int getAppId() {
        return 20016;
    }

    @Override
    public String getAppKey() {
        return null;
    }

    @Override
    public String getUserId() {
        return null;
    }

    /**
     * Falls back to 0 if the package lookup throws; the exception is dropped.
     */
    @Override
    public int getBuildNumber() {
        int versionCode = 0;
        try {
            versionCode = application.getApplicationContext().getPackageManager()
                    .getPackageInfo(application.getApplicationContext().getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }

    @Override
    public String getAppVersion() {
        // Stays "NULL" when the package lookup throws.
        String verName = "NULL";
        try {
            verName = application.getApplicationContext().getPackageManager()
                    .getPackageInfo(application.getApplicationContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        return verName;
    }

    @Override
    public long getTimestamp() {
        // Returns the user id's hash masked to non-negative, not a clock reading. Example: a hash
        // of -5 becomes 2147483643, and no user id gives 0.
        String uid = AppCore.getAuthManager().getUserId();
        long result;
        if (uid != null) {
            result = uid.hashCode() & 0x7FFFFFFF;
        } else {
            result = 0;
        }
        return result;
    }

    @Override
    public void onEvent(String name, Properties properties) {
        MtaReporter.reportKvEvent(name, properties);
    }
}
