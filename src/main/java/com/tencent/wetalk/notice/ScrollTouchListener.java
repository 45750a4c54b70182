/*
 * On each touch, tells the create-notice scroll view not to intercept the gesture so the touched
 * child keeps it, and returns false so the event is not consumed and still reaches that view.
 */
package com.tencent.wetalk.notice;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.tencent.wetalk.ViewIds;

final class ScrollTouchListener implements View.OnTouchListener {
    final CreateNoticeActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ((ScrollView) this.activity._$_findCachedViewById(ViewIds.scrollView)).requestDisallowInterceptTouchEvent(true);
        return false;
    }

    ScrollTouchListener(CreateNoticeActivity createNoticeActivity) {
        this.activity = createNoticeActivity;
    }
}
