/*
 * Binds the four AppInfo fields into the upsert statement that AppInfoDaoImpl.insert uses.
 */
package com.tencent.wetalk.screen.helper;

class AppInfoInsertAdapter extends android.arch.persistence.room.EntityInsertionAdapter<AppInfo> {
    final AppInfoDaoImpl owner;

    AppInfoInsertAdapter(AppInfoDaoImpl owner, android.arch.persistence.room.RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, AppInfo value) {
        // Nullable text fields bind SQL NULL when absent. packageName is NOT NULL in the schema
        // and has no default, so a null there makes the insert fail.
        if (value.getPackageName() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getPackageName());
        }
        if (value.getAppName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getAppName());
        }
        // getLabel fills the app_icon column.
        if (value.getLabel() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getLabel());
        }
        // The boolean goes into is_game as 1 for true and 0 for false, matching how getAll reads
        // it.
        stmt.bindLong(4, (long) (value.isEnabled() ? 1 : 0));
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `AppInfo`(`packageName`,`app_name`,`app_icon`,`is_game`) VALUES (?,?,?,?)";
    }
}
