/*
 * Scrolls the chat to the view model's newest sequence, passing true to showMessageAt;
 * JumpToOldestClickListener does the same with the oldest sequence and false.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class JumpToNewestClickListener implements View.OnClickListener {
    final BaseChatFragment fragment;

    @Override
    public final void onClick(View it) {
        BaseChatFragment fragment = this.fragment;
        Long sequence = fragment.requireChatViewModel().getNewestSequence();
        // A null newest sequence throws NullPointerException instead of being skipped.
        if (sequence == null) {
            Intrinsics.throwNpe();
        }

        fragment.showMessageAt(sequence.longValue(), true);
    }

    JumpToNewestClickListener(BaseChatFragment fragment) {
        this.fragment = fragment;
    }
}
