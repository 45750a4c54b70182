/*
 * Dialog button handler: it opens PermissionActivity for DRAW_OVERLAY using the context given at
 * construction, then dismisses the dialog.
 */
package com.tencent.wetalk.screen.helper;

import android.content.Context;
import android.content.DialogInterface;

final class OverlayDialogClickListener implements DialogInterface.OnClickListener {
    final Context context;
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ScreenPermissionHelper.PermissionActivity.Companion.launch(this.context, ScreenPermissionHelper.PermissionType.DRAW_OVERLAY);
        dialog.dismiss();
    }
    
    OverlayDialogClickListener(Context context) {
        this.context = context;
    }
}
