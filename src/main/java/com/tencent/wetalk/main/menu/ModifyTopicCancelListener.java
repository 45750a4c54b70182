/*
 * Cancels topic editing from a dialog button: dismisses the dialog, reports a cancelled result and
 * closes the screen.
 */
package com.tencent.wetalk.main.menu;

import android.content.DialogInterface;

final class ModifyTopicCancelListener implements DialogInterface.OnClickListener {
    final ModifyTopicActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Code 0 is Activity.RESULT_CANCELED; it is set before finish so the caller receives it.
        this.activity.setResult(0);
        this.activity.finish();
    }

    ModifyTopicCancelListener(ModifyTopicActivity modifyTopicActivity) {
        this.activity = modifyTopicActivity;
    }
}
