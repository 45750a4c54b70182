/*
 * Concrete AppInfoDatabase that builds the SQLite open helper, tracks changes to the AppInfo table
 * and lazily creates one AppInfoDaoImpl per database instance. createOpenHelper wires the nested
 * schema callback into a RoomOpenHelper. The helper then calls back into that callback to create,
 * validate and open the schema. On open, the callback stores the opened database and starts
 * invalidation tracking before the registered callbacks run.
 */
package com.tencent.wetalk.screen.helper;

import java.util.HashMap;
import java.util.HashSet;
import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

public class AppInfoDatabase_Impl extends AppInfoDatabase {
    /**
     * volatile so that the unsynchronized fast-path read in appInfoDao sees a fully built instance
     * published by another thread.
     */
    private volatile AppInfoDao appInfoDaoInstance;

    @Override
    public AppInfoDao appInfoDao() {
        if (appInfoDaoInstance != null) {
            return appInfoDaoInstance;
        }
        // The second null check inside the lock keeps two racing threads from each creating a DAO.
        synchronized (this) {
            if (appInfoDaoInstance == null) {
                appInfoDaoInstance = new AppInfoDaoImpl(this);
            }
            return appInfoDaoInstance;
        }
    }


    @Override
    protected android.arch.persistence.room.InvalidationTracker createInvalidationTracker() {
        // Only the AppInfo table is tracked, so observers are notified only about changes to that
        // table.
        return new android.arch.persistence.room.InvalidationTracker(this, "AppInfo");
    }

    @Override
    protected android.arch.persistence.db.SupportSQLiteOpenHelper createOpenHelper(android.arch.persistence.room.DatabaseConfiguration filter) {
        // Schema version is 1. The first hash string is the same value that createAllTables writes
        // into room_master_table, and the helper compares the two on open to detect a schema
        // mismatch.
        android.arch.persistence.room.RoomOpenHelper openHelperCallback = new android.arch.persistence.room.RoomOpenHelper(filter, new AppInfoSchemaCallback(this, 1), "4d7226d80f9811d8264730cb8a2efdd1",
                "3aca51b3f04d8d7dadacb73e373a3adc");
        android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration.Builder builder = android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration.builder(filter.context);
        builder.name(filter.name);
        builder.callback(openHelperCallback);
        android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        // The factory carried by the configuration decides the concrete helper, and the database
        // file is named after filter.name.
        return filter.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete below runs synchronously.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Removes every row but keeps the table itself; the transaction rolls back if the
            // statement throws.
            db.execSQL("DELETE FROM `AppInfo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /**
     * Schema delegate handed to RoomOpenHelper. It keeps a reference to the database so that
     * create and open events can reach its callbacks.
     */
    static class AppInfoSchemaCallback extends RoomOpenHelper.Delegate {

        final AppInfoDatabase_Impl database;

        AppInfoSchemaCallback(AppInfoDatabase_Impl database, int version) {
            super(version);
            this.database = database;
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `AppInfo` (`packageName` TEXT NOT NULL, `app_name` TEXT, `app_icon` TEXT, `is_game` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4d7226d80f9811d8264730cb8a2efdd1\")");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `AppInfo`");
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
            // When database.mCallbacks is null, no entries are called.
            if (database.mCallbacks != null) {
                int size = database.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    database.mCallbacks.get(i).onCreate(db);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // The database is stored and the tracker initialised before the callback loop, so any
            // callback that queries through the database finds both already in place.
            database.mDatabase = db;
            database.internalInitInvalidationTracker(db);
            if (database.mCallbacks != null) {
                int size = database.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    database.mCallbacks.get(i).onOpen(db);
                }
            }
        }

        @Override
        protected void validateMigration(SupportSQLiteDatabase db) {
            HashMap<String, TableInfo.Column> _columnsAppInfo = new HashMap<String, TableInfo.Column>(4);
            // Each Column gives the name, SQL type, not-null flag and primary-key position. Only
            // packageName has a non-zero position, which makes it the sole key.
            _columnsAppInfo.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1));
            _columnsAppInfo.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0));
            _columnsAppInfo.put("app_icon", new TableInfo.Column("app_icon", "TEXT", false, 0));
            _columnsAppInfo.put("is_game", new TableInfo.Column("is_game", "INTEGER", true, 0));
            final HashSet<TableInfo.ForeignKey> _foreignKeysAppInfo = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesAppInfo = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoAppInfo = new TableInfo("AppInfo", _columnsAppInfo, _foreignKeysAppInfo, _indicesAppInfo);
            final TableInfo _existingAppInfo = TableInfo.read(db, "AppInfo");
            // Any difference between expected and actual in columns, types, nullability, keys,
            // foreign keys or indices makes this throw, and the message prints both descriptions.
            if (!_infoAppInfo.equals(_existingAppInfo)) {
                throw new IllegalStateException("Migration didn't properly handle AppInfo(com.tencent.wetalk.screen.helper.AppInfo).\n"
                        + " Expected:\n" + _infoAppInfo + "\n"
                        + " Found:\n" + _existingAppInfo);
            }
        }
    }
}
