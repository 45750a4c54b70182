/*
 * When a dialog is cancelled, finishes the plugin activity only if the flag given at construction
 * is true.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.content.DialogInterface;

final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    final BasePluginMainActivity activity;
    /**
     * Fixed at construction; false makes the cancel leave the activity open.
     */
    final boolean finishOnCancel;

    FinishOnCancelListener(BasePluginMainActivity basePluginMainActivity, boolean finishOnCancel) {
        this.activity = basePluginMainActivity;
        this.finishOnCancel = finishOnCancel;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.finishOnCancel) {
            this.activity.finish();
        }
    }
}
