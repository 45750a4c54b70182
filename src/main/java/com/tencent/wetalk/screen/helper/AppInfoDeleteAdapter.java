/*
 * Binds an AppInfo's packageName as the only argument of a key-based DELETE, which
 * AppInfoDaoImpl.delete uses.
 */
package com.tencent.wetalk.screen.helper;

class AppInfoDeleteAdapter extends android.arch.persistence.room.EntityDeletionOrUpdateAdapter<AppInfo> {
    final AppInfoDaoImpl owner;

    AppInfoDeleteAdapter(AppInfoDaoImpl owner, android.arch.persistence.room.RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, AppInfo value) {
        // A null packageName binds SQL NULL. Since `packageName = NULL` is never true in SQL, no
        // row is deleted in that case.
        if (value.getPackageName() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getPackageName());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `AppInfo` WHERE `packageName` = ?";
    }
}
