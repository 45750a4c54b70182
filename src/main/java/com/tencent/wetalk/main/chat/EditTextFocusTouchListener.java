/*
 * Touch listener that moves focus to the captured emoji edit text on every touch and returns
 * false, leaving the touch to continue to the view's own handling.
 */
package com.tencent.wetalk.main.chat;

import android.support.text.emoji.widget.EmojiAppCompatEditText;
import android.view.MotionEvent;
import android.view.View;

final
class EditTextFocusTouchListener implements View.OnTouchListener {
    final EmojiAppCompatEditText editText;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.editText.requestFocus();
        return false;
    }

    EditTextFocusTouchListener(EmojiAppCompatEditText editText) {
        this.editText = editText;
    }
}
