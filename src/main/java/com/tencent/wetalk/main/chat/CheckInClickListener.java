/*
 * On click, queues a scroll of the chat to the bottom. It then opens the check-in dialog for the
 * channel's guild in the fragment's child fragment manager under the "check_in" tag.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;

import com.tencent.wetalk.main.chat.checkin.CheckInDialogFragment;

import kotlin.jvm.internal.Intrinsics;

final class CheckInClickListener implements View.OnClickListener {
    final ChannelChatFragment fragment;

    @Override
    public final void onClick(View view) {
        // Posting defers the scroll until after this click is handled; ScrollToBottomTask reaches
        // the fragment through this listener.
        view.post(new ScrollToBottomTask(this));
        CheckInDialogFragment.Companion companion = CheckInDialogFragment.Companion;
        String str = this.fragment.getChannelInfo().guildId;
        Intrinsics.checkExpressionValueIsNotNull((Object) str, "channelInfo.guildId");
        companion.newInstance(str, 1).show(this.fragment.getChildFragmentManager(), "check_in");
    }

    CheckInClickListener(ChannelChatFragment channelChatFragment) {
        this.fragment = channelChatFragment;
    }
}
