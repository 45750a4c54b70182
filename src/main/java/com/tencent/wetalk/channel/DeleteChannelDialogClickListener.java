/*
 * Handles the confirming button of the delete-channel dialog by starting, on the detail activity's
 * lifecycle, a coroutine that deletes the channel and receives this listener and the clicked
 * dialog.
 */
package com.tencent.wetalk.channel;

import android.content.DialogInterface;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;

final class DeleteChannelDialogClickListener implements DialogInterface.OnClickListener {
    final ChannelDetailActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ChannelDetailActivity channelDetailActivity = this.activity;
        // The dialog is passed along so the success path can dismiss it later, and the activity is
        // reached through this listener.
        LifecycleCoroutinesKt.launchLifecycle(channelDetailActivity, (scope, continuation) -> new DeleteChannelDetailCoroutine(this, dialogInterface).run(continuation));
    }

    DeleteChannelDialogClickListener(ChannelDetailActivity channelDetailActivity) {
        this.activity = channelDetailActivity;
    }
}
