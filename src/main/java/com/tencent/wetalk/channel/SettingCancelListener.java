/*
 * Cancel listener for a dialog on the channel settings screen. Built with finishOnCancel true, a
 * cancel also finishes the activity; with false, a cancel does nothing more.
 */
package com.tencent.wetalk.channel;

import android.content.DialogInterface;

final class SettingCancelListener implements DialogInterface.OnCancelListener {
    final ChannelDetailSettingActivity activity;
    /**
     * Fixed at construction, so one dialog keeps one behaviour.
     */
    final boolean finishOnCancel;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.finishOnCancel) {
            this.activity.finish();
        }
    }

    SettingCancelListener(ChannelDetailSettingActivity channelDetailSettingActivity, boolean z) {
        this.activity = channelDetailSettingActivity;
        this.finishOnCancel = z;
    }
}
