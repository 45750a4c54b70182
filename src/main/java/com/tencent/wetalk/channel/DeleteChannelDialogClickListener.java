package com.tencent.wetalk.channel;

import android.content.DialogInterface;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;

/**
 * Confirm button of the delete dialog on the detail screen. It launches the delete in a
 * lifecycle-bound coroutine and hands over the dialog, which success dismisses.
 */
final class DeleteChannelDialogClickListener implements DialogInterface.OnClickListener {
    final ChannelDetailActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ChannelDetailActivity channelDetailActivity = this.activity;
        LifecycleCoroutinesKt.launchLifecycle(channelDetailActivity, new DeleteChannelDetailCoroutine(this, dialogInterface, null));
    }

    DeleteChannelDialogClickListener(ChannelDetailActivity channelDetailActivity) {
        this.activity = channelDetailActivity;
    }
}
