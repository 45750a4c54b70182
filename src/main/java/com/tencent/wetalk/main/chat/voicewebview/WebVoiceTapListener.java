/*
 * On a confirmed single tap, toggles the player controls and rearms their hide timer. Nothing
 * changes while isCmsVideo is true.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class WebVoiceTapListener extends GestureDetector.SimpleOnGestureListener {

    final WebVoiceView webVoiceView;


    WebVoiceTapListener(WebVoiceView webVoiceView) {
        this.webVoiceView = webVoiceView;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (!WebVoiceView.isCmsVideo(webVoiceView)) {
            // Mask 2 lets the second argument use its default, so only the flipped shown state
            // counts.
            WebVoiceView.updateControls$default(webVoiceView, !WebVoiceView.isControlsShown(webVoiceView), false, 2, null);
            WebVoiceView.scheduleHideOf(webVoiceView);
        }
        // Returns true in both cases, which consumes the tap.
        return true;
    }
}
