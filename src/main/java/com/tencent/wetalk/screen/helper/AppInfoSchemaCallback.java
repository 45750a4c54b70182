/*
 * Drives the AppInfo schema through five overridden steps that each take the same db argument. a
 * creates the AppInfo table and room_master_table and writes the hash row, and b drops AppInfo. c
 * runs each entry of database.f with a. d stores db on the database before calling b on f's
 * entries. e checks the live table against an expected column description.
 */
package com.tencent.wetalk.screen.helper;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.E;
import unnamed.I;

class AppInfoSchemaCallback extends E.a {

    final AppInfoDatabase_Impl database;

    AppInfoSchemaCallback(AppInfoDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void a(unnamed.k db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppInfo` (`packageName` TEXT NOT NULL, `app_name` TEXT, `app_icon` TEXT, `is_game` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same value that AppInfoDatabase_Impl passes to its open
        // helper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4d7226d80f9811d8264730cb8a2efdd1\")");
    }

    @Override
    public void b(unnamed.k db) {
        db.execSQL("DROP TABLE IF EXISTS `AppInfo`");
    }

    @Override
    protected void c(unnamed.k db) {
        // A null f skips the loop.
        if (database.f != null) {
            int size = database.f.size();
            for (int i = 0; i < size; i++) {
                database.f.get(i).a(db);
            }
        }
    }

    @Override
    public void d(unnamed.k db) {
        // db is assigned and passed to database.a before any entry of f is called.
        database.a = db;
        database.a(db);
        if (database.f != null) {
            int size = database.f.size();
            for (int i = 0; i < size; i++) {
                database.f.get(i).b(db);
            }
        }
    }

    @Override
    protected void e(unnamed.k db) {
        HashMap<String, I.a> _columnsAppInfo = new HashMap<String, I.a>(4);
        // One entry per column of the CREATE statement in a. Names and types have to match that
        // statement for the equals check below to pass.
        _columnsAppInfo.put("packageName", new I.a("packageName", "TEXT", true, 1));
        _columnsAppInfo.put("app_name", new I.a("app_name", "TEXT", false, 0));
        _columnsAppInfo.put("app_icon", new I.a("app_icon", "TEXT", false, 0));
        _columnsAppInfo.put("is_game", new I.a("is_game", "INTEGER", true, 0));
        final HashSet<I.b> _foreignKeysAppInfo = new HashSet<I.b>(0);
        final HashSet<I.d> _indicesAppInfo = new HashSet<I.d>(0);
        final I _infoAppInfo = new I("AppInfo", _columnsAppInfo, _foreignKeysAppInfo, _indicesAppInfo);
        final I _existingAppInfo = I.a(db, "AppInfo");
        // A mismatch throws IllegalStateException, and its message shows both the expected and the
        // found descriptions.
        if (!_infoAppInfo.equals(_existingAppInfo)) {
            throw new IllegalStateException("Migration didn't properly handle AppInfo(com.tencent.wetalk.screen.helper.AppInfo).\n"
                    + " Expected:\n" + _infoAppInfo + "\n"
                    + " Found:\n" + _existingAppInfo);
        }
    }
}
