/*
 * Item touch listener that feeds every RecyclerView touch to a GestureDetector without ever
 * claiming the gesture.
 */
package com.tencent.wetalk.main.chat;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ScrollGestureListener implements RecyclerView.OnItemTouchListener {
    final GestureDetector detector;

    ScrollGestureListener(GestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        detector.onTouchEvent(event);
        // Returning false leaves scrolling and child clicks to the RecyclerView, so this
        // listener's onTouchEvent is never called.
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {}
}
