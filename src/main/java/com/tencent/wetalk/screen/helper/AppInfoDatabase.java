/*
 * Abstract database type exposing a single accessor for the AppInfoDao.
 */
package com.tencent.wetalk.screen.helper;

public abstract class AppInfoDatabase extends android.arch.persistence.room.RoomDatabase {
    public abstract AppInfoDao appInfoDao();
}
