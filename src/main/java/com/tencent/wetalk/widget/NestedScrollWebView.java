/*
 * WebView that reports its vertical drags to a nested-scrolling parent, so an enclosing layout can
 * scroll together with the page. onTouchEvent turns each move into a delta and offers it to the
 * parent first. It then takes the part the WebView's own scroll position allows and passes the
 * rest back to the parent. The typed NestedScrollingChild2 methods delegate to a
 * NestedScrollingChildHelper, and every event is still handed on to the base WebView.
 */
package com.tencent.wetalk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.NestedScrollingChild2;
import android.support.v4.view.NestedScrollingChildHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NestedScrollWebView extends BaseWebView implements NestedScrollingChild2 {
    private final NestedScrollingChildHelper childHelper;
    /**
     * Last finger y in view coordinates, corrected for how far a parent has moved this view in the
     * window.
     */
    private int lastMotionY;
    /**
     * Running sum of window offsets during one gesture, reset on each down event.
     */
    private int nestedOffsetY;
    /**
     * Reused output arrays; index 1 holds the y component filled in by the parent.
     */
    private final int[] scrollConsumed;
    private final int[] scrollOffset;

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    public boolean hasNestedScrollingParent(int type) {
        return this.childHelper.hasNestedScrollingParent(type);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        MotionEvent tem = MotionEvent.obtain(motionEvent);
        int y = (int) motionEvent.getY();
        switch (motionEvent.getAction()) {
            // Action codes: 0 down, 1 up, 2 move, 3 cancel, 5 pointer down.
            case 0:
                this.nestedOffsetY = 0;
                this.lastMotionY = y;
                // 2 is the vertical scroll axis.
                startNestedScroll(2);
                break;
            case 1:
                stopNestedScroll();
                break;
            case 2:
                // Positive when the finger moves up, toward larger scrollY.
                int deltaY = this.lastMotionY - y;
                if (dispatchNestedPreScroll(0, deltaY, this.scrollConsumed, this.scrollOffset)) {
                    // Only the part the parent did not take in pre-scroll is left for the WebView.
                    deltaY -= this.scrollConsumed[1];
                    tem.offsetLocation(0.0f, (float) this.scrollOffset[1]);
                    this.nestedOffsetY += this.scrollOffset[1];
                }
                // If the parent moved this view, the finger's y in view coordinates shifts by the
                // same amount; subtracting it keeps the next delta from counting that movement.
                this.lastMotionY = y - this.scrollOffset[1];
                int oldY = getScrollY();
                // The WebView's share stops at scrollY 0. Example: scrollY 10 and deltaY -30 give
                // newScrollY 0, dyConsumed -10 and dyUnconsumed -20 for the parent.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, this.scrollOffset)) {
                    this.lastMotionY -= this.scrollOffset[1];
                    tem.offsetLocation(0.0f, (float) this.scrollOffset[1]);
                    this.nestedOffsetY += this.scrollOffset[1];
                }
                tem.recycle();
                break;
            case 3:
            case 5:
                stopNestedScroll();
                break;
        }
        // The original event, not the offset copy, goes to the base class.
        return super.onTouchEvent(motionEvent);
    }

    public boolean startNestedScroll(int axes, int type) {
        return this.childHelper.startNestedScroll(axes, type);
    }

    public void stopNestedScroll(int type) {
        this.childHelper.stopNestedScroll(type);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 4, null);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        this.childHelper = new NestedScrollingChildHelper(this);
        this.scrollOffset = new int[2];
        this.scrollConsumed = new int[2];
        setNestedScrollingEnabled(true);
    }
}
