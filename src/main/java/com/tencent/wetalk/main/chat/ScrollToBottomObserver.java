/*
 * Scrolls the chat to the bottom each time the observed flag emits true; false and null are
 * ignored.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class ScrollToBottomObserver<T> implements Observer<Boolean> {
    final BaseChatFragment controller;

    @Override
    public final void onChanged(Boolean bool) {
        // areEqual compares a null Boolean without unboxing it.
        if (Intrinsics.areEqual(bool, Boolean.valueOf(true))) {
            this.controller.smoothScrollToBottom(false);
        }
    }

    ScrollToBottomObserver(BaseChatFragment baseChatFragment) {
        this.controller = baseChatFragment;
    }
}
