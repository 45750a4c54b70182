/*
 * Closes the emoji panel and brings the keyboard back whenever the input field is touched.
 */
package com.tencent.wetalk.main.chat.landscape;

import android.view.MotionEvent;
import android.view.View;

final class InputFieldTouchListener implements View.OnTouchListener {
    final LandscapeChatInputFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        LandscapeChatInputFragment.onEmojiToggledOff(this.fragment);
        // Returning false leaves the touch to the EditText, so cursor placement and focus still
        // work.
        return false;
    }

    InputFieldTouchListener(LandscapeChatInputFragment landscapeChatInputFragment) {
        this.fragment = landscapeChatInputFragment;
    }
}
