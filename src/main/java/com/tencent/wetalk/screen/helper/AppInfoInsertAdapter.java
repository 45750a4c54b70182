package com.tencent.wetalk.screen.helper;

/**
 * Writes AppInfo rows. A row with an existing packageName replaces the old one, because
 * packageName is the primary key.
 */
class AppInfoInsertAdapter extends unnamed.y<AppInfo> {
    final AppInfoDaoImpl owner;

    AppInfoInsertAdapter(AppInfoDaoImpl owner, unnamed.C database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public void a(unnamed.o stmt, AppInfo value) {
        // Parameter indices 1–4 follow the column order in c(). Null strings take the separate
        // branch.
        if (value.getPackageName() == null) {
            stmt.c(1);
        } else {
            stmt.a(1, value.getPackageName());
        }
        if (value.getAppName() == null) {
            stmt.c(2);
        } else {
            stmt.a(2, value.getAppName());
        }
        // label is stored in the app_icon column, and getAll reads it back from there.
        if (value.getLabel() == null) {
            stmt.c(3);
        } else {
            stmt.a(3, value.getLabel());
        }
        // isEnabled is stored in is_game as 1 or 0.
        stmt.a(4, (long) (value.isEnabled() ? 1 : 0));
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `AppInfo`(`packageName`,`app_name`,`app_icon`,`is_game`) VALUES (?,?,?,?)";
    }
}
