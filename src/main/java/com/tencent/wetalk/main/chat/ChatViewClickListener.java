/*
 * On click, toggles the channel fragment's bottom popup, anchored to the clicked view, with the
 * bot list fragment as its content.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class ChatViewClickListener implements View.OnClickListener {

    final ChannelChatFragment fragment;

    @Override
    public final void onClick(View view) {
        BaseChatFragment baseChatFragment = this.fragment;
        // The clicked view is null-checked first because the callee declares that parameter as
        // non-null.
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "it");
        baseChatFragment.toggleBottomPopup(view, this.fragment.getBotListFragment(), false);
    }

    ChatViewClickListener(ChannelChatFragment channelChatFragment) {
        this.fragment = channelChatFragment;
    }
}
