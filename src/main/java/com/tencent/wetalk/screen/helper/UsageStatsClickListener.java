/*
 * Dialog button handler that uses the captured context to open PermissionActivity for the
 * USAGE_STATS permission type, then dismisses the dialog.
 */
package com.tencent.wetalk.screen.helper;

import android.content.Context;
import android.content.DialogInterface;

final class UsageStatsClickListener implements DialogInterface.OnClickListener {
    final Context context;

    UsageStatsClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        ScreenPermissionHelper.PermissionActivity.Companion.launch(context, ScreenPermissionHelper.PermissionType.USAGE_STATS);
        dialog.dismiss();
    }
}
