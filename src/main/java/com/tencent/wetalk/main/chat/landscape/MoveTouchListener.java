/*
 * Asks the fragment's view model to schedule hiding whenever a finger moves across the view.
 */
package com.tencent.wetalk.main.chat.landscape;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class MoveTouchListener implements View.OnTouchListener {
    final LandscapeChatFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkExpressionValueIsNotNull(motionEvent, "event");
        // Action 2 is MotionEvent.ACTION_MOVE; down and up events do not reschedule anything.
        if (motionEvent.getAction() == 2) {
            LandscapeChatFragment.getViewModelOf(fragment).scheduleHide();
        }
        // The event is not consumed, so scrolling and other touch handling continue.
        return false;
    }

    MoveTouchListener(LandscapeChatFragment landscapeChatFragment) {
        this.fragment = landscapeChatFragment;
    }
}
