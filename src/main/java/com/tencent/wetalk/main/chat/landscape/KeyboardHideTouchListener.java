/*
 * Hides the input fragment's emoji panel on each touch event delivered to the view it is attached
 * to.
 */
package com.tencent.wetalk.main.chat.landscape;

import android.view.MotionEvent;
import android.view.View;

final class KeyboardHideTouchListener implements View.OnTouchListener {
    final LandscapeChatInputFragment owner;

    KeyboardHideTouchListener(LandscapeChatInputFragment landscapeChatInputFragment) {
        this.owner = landscapeChatInputFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.owner.hideEmojiPanel();
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
