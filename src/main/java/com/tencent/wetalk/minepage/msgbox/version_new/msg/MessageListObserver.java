package com.tencent.wetalk.minepage.msgbox.version_new.msg;

import android.arch.lifecycle.Observer;

import java.util.List;

import com.tencent.msgbox.MsgBoxMessage;

final class MessageListObserver<T> implements Observer<List<? extends MsgBoxMessage>> {
    final MessageBoxFragment fragment;

    @Override
    public final void onChanged(List<? extends MsgBoxMessage> messageList) {
        MessageBoxFragment.dispatchMessages(this.fragment, messageList);
    }

    MessageListObserver(MessageBoxFragment fragment) {
        this.fragment = fragment;
    }
}
