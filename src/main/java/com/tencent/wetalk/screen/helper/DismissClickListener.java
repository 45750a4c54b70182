/*
 * Dialog button handler that reports a permission failure to ScreenPermissionHelper and then
 * dismisses the dialog. A single static instance is shared for this.
 */
package com.tencent.wetalk.screen.helper;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        ScreenPermissionHelper.INSTANCE.notifyFailure();
        dialog.dismiss();
    }
}
