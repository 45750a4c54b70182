/*
 * Shared single-instance click handler that reports a failure to ScreenPermissionHelper and then
 * closes the dialog that was clicked.
 */
package com.tencent.wetalk.screen.helper;

import android.content.DialogInterface;

final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public static final DialogDismissClickListener INSTANCE = new DialogDismissClickListener();
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ScreenPermissionHelper.INSTANCE.notifyFailure();
        dialog.dismiss();
    }
    
    DialogDismissClickListener() {
    }
}
