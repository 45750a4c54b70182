/*
 * Handles the confirming button of the settings-screen delete dialog. It launches, on the
 * activity's lifecycle, a coroutine that deletes the channel and receives this listener and the
 * clicked dialog.
 */
package com.tencent.wetalk.channel;

import android.content.DialogInterface;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;

final class SettingDeleteClickListener implements DialogInterface.OnClickListener {
    final ChannelDetailSettingActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ChannelDetailSettingActivity channelDetailSettingActivity = this.activity;
        // The success path dismisses this dialog and finishes the activity; the failure path
        // leaves both in place.
        LifecycleCoroutinesKt.launchLifecycle(channelDetailSettingActivity, (scope, continuation) -> new DeleteChannelSettingCoroutine(this, dialogInterface).run(continuation));
    }

    SettingDeleteClickListener(ChannelDetailSettingActivity channelDetailSettingActivity) {
        this.activity = channelDetailSettingActivity;
    }
}
