/*
 * Touch listener on the chat input that focuses the field and clears the fragment's lock on every
 * touch.
 */
package com.tencent.wetalk.main.chat;

import android.support.text.emoji.widget.EmojiAppCompatEditText;
import android.view.MotionEvent;
import android.view.View;

import unnamed.Logger3;

final class TextFieldTouchListener implements View.OnTouchListener {
    final EmojiAppCompatEditText editText;
    final BaseChatFragment fragment;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        editText.requestFocus();
        Logger3.debug("locateChannelMessage", "touchTextField lock release");
        fragment.setLocked(false);
        // Returning false passes the event on to the edit text's own touch handling.
        return false;
    }

    TextFieldTouchListener(EmojiAppCompatEditText editText, BaseChatFragment fragment) {
        this.editText = editText;
        this.fragment = fragment;
    }
}
