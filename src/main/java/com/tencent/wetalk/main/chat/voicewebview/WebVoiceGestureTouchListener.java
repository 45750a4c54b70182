/*
 * Lets the web view keep horizontal gestures away from its parents, and passes every event to a
 * gesture detector. A touch whose raw screen x is more than 100 px inside both the left and right
 * edges of the web view width asks the parent chain not to intercept.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

final class WebVoiceGestureTouchListener implements View.OnTouchListener {

    final WebVoiceView webVoiceView;

    final GestureDetector gestureDetector;

    //触摸逻辑
    WebVoiceGestureTouchListener(WebVoiceView voiceView, GestureDetector gestureDetector) {
        this.webVoiceView = voiceView;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // A null event gives x 0, which fails the first test.
        float xOffset = ((event != null) ? event.getRawX() : 0.0F);

        // Example: with a width of 1080, x 500 passes both tests, while x 50 or x 1000 does not.
        if (xOffset > 100) {
            FrameLayout webView = WebVoiceView.getWebView(webVoiceView);
            if (webView == null) {
                // A missing web view throws a NullPointerException once x is over 100.
                Intrinsics.throwNpe();
                throw null;
            }
            if (xOffset < webView.getWidth() - 100) {
                FrameLayout innerWebView = WebVoiceView.getWebView(webVoiceView);
                if (innerWebView != null) {
                    innerWebView.requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        // The detector receives the event in every case.
        gestureDetector.onTouchEvent(event);
        // Returning false leaves the event unconsumed, so the view still handles it as well.
        return false;
    }

}
