/*
 * Touch listener that hides the keyboard and the bottom popup on every touch, returning false so
 * the touch is not consumed and still reaches the view.
 */
package com.tencent.wetalk.main.chat;

import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

final
class ChatTouchListener implements View.OnTouchListener {
    final ChannelChatFragment chat;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        chat.hideKeyboard();
        chat.hideBottomPopup();
        return false;
    }

    ChatTouchListener(ChannelChatFragment chat) {
        this.chat = chat;
    }
}
