package com.tencent.wetalk.main.chat;

import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

final
class ChatTouchListener implements View.OnTouchListener {
    final ChatFragment chat;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        chat.hideKeyboard();
        // Mask 3: both arguments take their default values
        ChatFragment.hideBottomPopup$default(chat, (Fragment) null, false, 3, (Object) null);
        // Returning false leaves the touch unconsumed, so the view still handles it normally after
        // the keyboard hides.
        return false;
    }

    ChatTouchListener(ChatFragment chat) {
        this.chat = chat;
    }
}
