/*
 * Stores and reads app records in the AppInfo table for the AppInfoDao interface. insert and
 * delete hand each entity to an adapter that binds its fields into a prepared statement. getAll
 * runs a raw SELECT and maps every cursor row back into an AppInfo. Both adapters are created once
 * in the constructor, and each holds this object and the same RoomDatabase that the transactions
 * run on.
 */
package com.tencent.wetalk.screen.helper;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;

/**
 * Each write runs between database.beginTransaction() and database.endTransaction(); setTransactionSuccessful() is reached only if the adapter call
 * does not throw.
 */
public class AppInfoDaoImpl implements AppInfoDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter deletionAdapter;

    public AppInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        // Inserts use INSERT OR REPLACE, so an entity whose packageName already exists overwrites
        // that row instead of failing.
        this.insertionAdapter = new AppInfoInsertAdapter(this, database);
        this.deletionAdapter = new AppInfoDeleteAdapter(this, database);
    }

    @Override
    public void insert(AppInfo... entityArr) {
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(entityArr);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<AppInfo> getAll() {
        // The 0 means no bind arguments. The query object comes from a shared pool and must be
        // released, which the finally block does after it closes the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM appInfo", 0);

        Cursor _cursor = this.database.query(_statement);
        try {
            int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("packageName");
            int _cursorIndexOfAppName = _cursor.getColumnIndexOrThrow("app_name");
            int _cursorIndexOfAppIcon = _cursor.getColumnIndexOrThrow("app_icon");
            int _cursorIndexOfEnabled = _cursor.getColumnIndexOrThrow("is_game");

            // An empty table gives an empty list, not null.
            final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpPackageName;
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                final String _tmpAppName;
                _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                final String _tmpLabel;
                // The app_icon column feeds the third constructor argument, which
                // AppInfoInsertAdapter reads back through getLabel.
                _tmpLabel = _cursor.getString(_cursorIndexOfAppIcon);
                final boolean _tmpEnabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                // is_game is stored as an integer: 1 becomes true, 0 becomes false, and any other
                // non-zero value also counts as true.
                _tmpEnabled = _tmp != 0;
                AppInfo _item = new AppInfo(_tmpPackageName, _tmpAppName, _tmpLabel, _tmpEnabled);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(AppInfo appInfo) {
        database.beginTransaction();
        try {
            // Only packageName is bound, so the row with that key is removed; if no row matches,
            // nothing changes and no error is raised.
            deletionAdapter.handle(appInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
