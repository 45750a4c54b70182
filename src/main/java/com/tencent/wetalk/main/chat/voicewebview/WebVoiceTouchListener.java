/*
 * Handles touches for the WebVoiceView seek area. It stops the web view layout's parents from
 * taking the gesture and pauses the hide timer while the finger is down. On release, a short press
 * toggles the controls, and the timer is then armed again.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class WebVoiceTouchListener implements View.OnTouchListener {
    final WebVoiceView webVoiceView;

    WebVoiceTouchListener(WebVoiceView window) {
        this.webVoiceView = window;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Interception is blocked on every event; if the layout is missing, this step is skipped.
        FrameLayout webViewLayout = (FrameLayout) webVoiceView.findCachedView(ViewIds.webViewLayout);
        if (webViewLayout != null) {
            webViewLayout.requestDisallowInterceptTouchEvent(true);
        }
        // A null event throws here, before the switch.
        Intrinsics.checkExpressionValueIsNotNull((Object) event, "event");
        switch (event.getAction()){
            // 0 is MotionEvent.ACTION_DOWN. The press time is stored and the hide timer stopped,
            // so the controls stay up while the finger is down.
            case 0:
                WebVoiceView.setSeekTime(webVoiceView, System.currentTimeMillis());
                WebVoiceView.stopHideTimerOf(webVoiceView);
                break;
            // 1 is MotionEvent.ACTION_UP.
            case 1:
                WebVoiceView.setPlayTime(webVoiceView, System.currentTimeMillis());
                // a short press toggles the controls
                if (WebVoiceView.getPlayTime(webVoiceView) - WebVoiceView.getSeekTime(webVoiceView) <= 300) {
                    WebVoiceView.updateControls$default(webVoiceView, !WebVoiceView.isControlsShown(webVoiceView), false, 2, null);
                }
                // The timer is rearmed after every release, whether or not the controls were
                // toggled.
                WebVoiceView.scheduleHideOf(webVoiceView);
                break;
        }
        // Every event is consumed, so moves and cancels are swallowed with no effect.
        return true;
    }
}
