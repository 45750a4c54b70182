/*
 * Forwards each unread count to the fragment's static updateUnreadCount helper, treating a null
 * emission as zero unread messages.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;

final class UnreadCountObserver<T> implements Observer<Integer> {
    final BaseChatFragment controller;

    @Override
    public final void onChanged(Integer num) {
        BaseChatFragment.updateUnreadCount(this.controller, (num != null ? num : Integer.valueOf(0)).intValue());
    }

    UnreadCountObserver(BaseChatFragment baseChatFragment) {
        this.controller = baseChatFragment;
    }
}
