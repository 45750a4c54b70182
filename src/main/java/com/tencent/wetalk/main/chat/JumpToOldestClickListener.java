/*
 * Scrolls the chat to the view model's oldest sequence, passing false to showMessageAt where the
 * newest-sequence listener passes true.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class JumpToOldestClickListener implements View.OnClickListener {
    final BaseChatFragment fragment;

    @Override
    public final void onClick(View it) {
        BaseChatFragment fragment = this.fragment;
        Long sequence = fragment.requireChatViewModel().getOldestSequence();
        // A null oldest sequence throws NullPointerException instead of being skipped.
        if (sequence == null) {
            Intrinsics.throwNpe();
        }

        fragment.showMessageAt(sequence.longValue(), false);
    }

    JumpToOldestClickListener(BaseChatFragment fragment) {
        this.fragment = fragment;
    }
}
