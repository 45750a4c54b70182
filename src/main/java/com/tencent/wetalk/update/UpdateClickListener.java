/*
 * Click handler that only delegates to checkPermissionAndUpdate with the update activity; the
 * clicked view is not used.
 */
package com.tencent.wetalk.update;

import android.view.View;

final class UpdateClickListener implements View.OnClickListener {
    final UpdateActivity activity;

    UpdateClickListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UpdatePermissionsKt.checkPermissionAndUpdate(activity);
    }
}
