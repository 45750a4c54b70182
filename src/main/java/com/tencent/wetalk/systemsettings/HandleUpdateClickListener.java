/*
 * On any click, routes through HandleUpdatePermissionsKt so that
 * VersionUpdateActivity.handleUpdate runs only once the storage permissions are held.
 */
package com.tencent.wetalk.systemsettings;

import android.view.View;

final class HandleUpdateClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View any) {
        HandleUpdatePermissionsKt.handleUpdateWithPermissionCheck(this.activity);
    }

    HandleUpdateClickListener(VersionUpdateActivity activity) {
        this.activity = activity;
    }

    final VersionUpdateActivity activity;
}
