package com.tencent.wetalk.screen.helper;

/**
 * Deletes by primary key only; the other AppInfo fields are ignored.
 */
class AppInfoDeleteAdapter extends unnamed.x<AppInfo> {
    final AppInfoDaoImpl owner;

    AppInfoDeleteAdapter(AppInfoDaoImpl owner, unnamed.C database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public void a(unnamed.o stmt, AppInfo value) {
        // A null packageName takes the separate branch, so the statement runs without a bound key
        // value.
        if (value.getPackageName() == null) {
            stmt.c(1);
        } else {
            stmt.a(1, value.getPackageName());
        }
    }

    @Override
    public String c() {
        return "DELETE FROM `AppInfo` WHERE `packageName` = ?";
    }
}
