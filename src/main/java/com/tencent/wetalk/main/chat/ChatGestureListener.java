/*
 * Gesture listener that treats a single tap as a request to dismiss input, hiding the fragment's
 * keyboard and bottom popup.
 */
package com.tencent.wetalk.main.chat;

import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ChatGestureListener extends GestureDetector.SimpleOnGestureListener {
    final BaseChatFragment fragment;

    ChatGestureListener(BaseChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        fragment.hideKeyboard();
        fragment.hideBottomPopup();
        // Reports the tap to the GestureDetector as handled.
        return true;
    }
}
