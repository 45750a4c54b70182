/*
 * Commit button handler for the push-channel screen; it passes the list adapter's selected channel
 * to the activity's commit.
 */
package com.tencent.wetalk.bot;

import android.view.View;

import com.tencent.wetalk.httpservice.model.ChannelInfo;

import kotlin.jvm.internal.Intrinsics;

final class BotSetPushChannelCommitListener implements View.OnClickListener {
    final BotSetPushChannelActivity activity;

    BotSetPushChannelCommitListener(BotSetPushChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BotSetPushChannelActivity botSetPushChannelActivity = this.activity;
        ChannelInfo selectedChannel = botSetPushChannelActivity.getListAdapter().getSelectedChannel();
        // A channel must be selected before this click; with none selected, a NullPointerException
        // is thrown instead of committing.
        if (selectedChannel != null) {
            botSetPushChannelActivity.commit(selectedChannel);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
