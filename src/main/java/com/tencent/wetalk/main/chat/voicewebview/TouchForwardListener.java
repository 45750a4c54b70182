package com.tencent.wetalk.main.chat.voicewebview;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Copies touches from the chat list to the shared voice view. It does nothing when no voice view
 * exists.
 */
final class TouchForwardListener implements View.OnTouchListener {
    public static final TouchForwardListener INSTANCE = new TouchForwardListener();

    TouchForwardListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // the player's web view: the VoiceWebView holds the list, and a touch handed to it came back to the list
        VoiceWebView player = VoiceFullScrActivity.Companion.getInstance();
        FrameLayout webVoiceView = player == null ? null : player.getWebView();
        if (webVoiceView == null) {
            return false;
        }
        webVoiceView.dispatchTouchEvent(event);
        // Always false, so the chat list still handles the touch itself.
        return false;
    }
}
