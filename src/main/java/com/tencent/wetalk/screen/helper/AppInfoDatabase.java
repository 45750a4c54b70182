package com.tencent.wetalk.screen.helper;

/**
 * Exposes the AppInfo DAO; AppInfoDatabase_Impl supplies the instance.
 */
public abstract class AppInfoDatabase extends unnamed.C {
    public abstract AppInfoDao appInfoDao();
}
