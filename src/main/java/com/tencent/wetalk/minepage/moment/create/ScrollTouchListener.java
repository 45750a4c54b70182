/*
 * On each touch, stops the scroll view's parents from intercepting the gesture and calls
 * popBackStackIfNeeded.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.tencent.wetalk.ViewIds;

final class ScrollTouchListener implements View.OnTouchListener {
    final CreateMomentActivity activity;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ((ScrollView) this.activity._$_findCachedViewById(ViewIds.scrollView)).requestDisallowInterceptTouchEvent(true);
        this.activity.popBackStackIfNeeded();
        // Returning false leaves the event unconsumed, so the scroll view still handles it and
        // scrolling keeps working.
        return false;
    }

    ScrollTouchListener(CreateMomentActivity createMomentActivity) {
        this.activity = createMomentActivity;
    }
}
