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
    protected unnamed.A c() {
        // The table name must match the one created in AppInfoSchemaCallback.
        return new unnamed.A(this, "AppInfo");
    }

    @Override
    protected unnamed.l a(unnamed.w filter) {
        // The first hash must equal the identity_hash that AppInfoSchemaCallback writes; the
        // schema version passed is 1.
        unnamed.E openHelperCallback = new unnamed.E(filter, new AppInfoSchemaCallback(this, 1), "4d7226d80f9811d8264730cb8a2efdd1",
                "3aca51b3f04d8d7dadacb73e373a3adc");
        unnamed.l.b.a builder = unnamed.l.b.a(filter.b);
        builder.a(filter.c);
        builder.a(openHelperCallback);
        unnamed.l.b configuration = builder.a();
        return filter.a.a(configuration);
    }
}
