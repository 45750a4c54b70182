package com.tencent.wetalk.screen.helper;

public class AppInfoDatabase_Impl extends AppInfoDatabase {
    /**
     * Volatile so the unlocked read below never sees a half-built DAO.
     */
    private volatile AppInfoDao appInfoDaoInstance;

    @Override
    public AppInfoDao appInfoDao() {
        // Double-checked locking: the lock is taken only until the DAO exists, and every caller
        // gets the same instance.
        if (appInfoDaoInstance != null) {
            return appInfoDaoInstance;
        }
        synchronized (this) {
            if (appInfoDaoInstance == null) {
                appInfoDaoInstance = new AppInfoDaoImpl(this);
            }
            return appInfoDaoInstance;
        }
    }


    @Override
    protected android.arch.persistence.room.InvalidationTracker createInvalidationTracker() {
        // The table name must match the one created in AppInfoSchemaCallback.
        return new android.arch.persistence.room.InvalidationTracker(this, "AppInfo");
    }

    @Override
    protected android.arch.persistence.db.SupportSQLiteOpenHelper createOpenHelper(android.arch.persistence.room.DatabaseConfiguration filter) {
        // The first hash must equal the identity_hash that AppInfoSchemaCallback writes; the
        // schema version passed is 1.
        android.arch.persistence.room.RoomOpenHelper openHelperCallback = new android.arch.persistence.room.RoomOpenHelper(filter, new AppInfoSchemaCallback(this, 1), "4d7226d80f9811d8264730cb8a2efdd1",
                "3aca51b3f04d8d7dadacb73e373a3adc");
        android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration.Builder builder = android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration.builder(filter.context);
        builder.name(filter.name);
        builder.callback(openHelperCallback);
        android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        return filter.sqliteOpenHelperFactory.create(configuration);
    }
}
