/*
 * FrameLayout that lets a touch listener observe every event passing through its intercept step,
 * before any child sees it, without changing which view receives the gesture.
 */
package com.tencent.wetalk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InterceptTouchEventFrameLayout extends FrameLayout
{
    private View.OnTouchListener touchListener;
    
    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces the style with 0; the shorter
     * constructors pass 6 or 4 to pick these defaults.
     */
    public InterceptTouchEventFrameLayout(final Context context, final AttributeSet set, final int n, final int mask, final DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : set, (mask & 4) != 0 ? 0 : n);
    }
    
    public InterceptTouchEventFrameLayout(final Context context) {
        this(context, null, 0, 6, null);
    }
    
    public InterceptTouchEventFrameLayout(final Context context, final AttributeSet set) {
        this(context, set, 0, 4, null);
    }
    
    public InterceptTouchEventFrameLayout(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
    
    public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        final View.OnTouchListener mTouchListener = this.touchListener;
        if (mTouchListener != null) {
            // The listener's return value is ignored, and interception is left to FrameLayout's
            // default.
            mTouchListener.onTouch((View)this, motionEvent);
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
    
    /**
     * Overrides View's setter and keeps the listener here only, so it is called from
     * onInterceptTouchEvent rather than by View's usual touch dispatch.
     */
    public void setOnTouchListener(final View.OnTouchListener mTouchListener) {
        this.touchListener = mTouchListener;
    }
}
