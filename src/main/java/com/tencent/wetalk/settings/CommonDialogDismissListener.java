/*
 * Dialog button handler that closes the dialog and then finishes the owning
 * CommonSettingDetailActivity, so pressing the button leaves the setting screen entirely.
 */
package com.tencent.wetalk.settings;

import android.content.DialogInterface;

final class CommonDialogDismissListener implements DialogInterface.OnClickListener {
    private final CommonSettingDetailActivity activity;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        this.activity.finish();
    }

    CommonDialogDismissListener(final CommonSettingDetailActivity activity) {
        this.activity = activity;
    }
}
