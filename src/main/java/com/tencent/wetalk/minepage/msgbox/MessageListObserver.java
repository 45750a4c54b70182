/*
 * Observer that passes every new list of system messages straight to the owning
 * MessageBoxActivity's updateMessageList. It holds no state beyond the activity reference.
 */
package com.tencent.wetalk.minepage.msgbox;

import android.arch.lifecycle.Observer;

import com.tencent.latte.im.message.LMSystemMessage;

import java.util.List;

final class MessageListObserver<T> implements Observer<List<? extends LMSystemMessage>> {
    MessageListObserver(MessageBoxActivity activity) {
        this.activity = activity;
    }

    final MessageBoxActivity activity;

    @Override
    public final void onChanged(List<? extends LMSystemMessage> messages) {
        activity.updateMessageList(messages);
    }
}
