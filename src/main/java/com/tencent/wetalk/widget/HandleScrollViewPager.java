/*
 * ViewPager whose swipe paging can be switched off and whose page-change animation duration can be
 * replaced. When scrolling is disabled, both touch hooks decline the event, so the user cannot
 * drag between pages while programmatic page changes still work. setScrollerDuration swaps the
 * pager's internal scroller by reflection.
 */
package com.tencent.wetalk.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public final class HandleScrollViewPager extends ViewPager
{
    /**
     * True by default and checked on every touch event.
     */
    private boolean scrollEnabled;
    
    public HandleScrollViewPager(final Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.scrollEnabled = true;
    }
    
    public HandleScrollViewPager(final Context context, final AttributeSet set) {
        super(context, set);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.scrollEnabled = true;
    }
    
    public final void setCanScroll(final boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
    
    public final void setScrollerDuration(final int n, final Interpolator interpolator) {
        Intrinsics.checkParameterIsNotNull(interpolator, "interpolator");
        try {
            // Reaches ViewPager's private mScroller field; if it cannot be found or set, the
            // exception is printed and the pager keeps its current scroller.
            final Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            Intrinsics.checkExpressionValueIsNotNull(declaredField, "field");
            declaredField.setAccessible(true);
            final Context context = this.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            final DurationScroller durationScroller = new DurationScroller(context, interpolator);
            declaredField.set(this, durationScroller);
            // The duration is applied to the new scroller after it has been installed.
            durationScroller.setScrollDuration(n);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        final boolean b = false;
        try {
            boolean onInterceptTouchEvent = b;
            if (this.scrollEnabled) {
                onInterceptTouchEvent = super.onInterceptTouchEvent(motionEvent);
            }
            return onInterceptTouchEvent;
        }
        catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            return false;
        }
    }
    
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        boolean onTouchEvent;
        if (this.scrollEnabled) {
            onTouchEvent = super.onTouchEvent(motionEvent);
        }
        else {
            // Not consuming the event keeps a disabled pager from dragging.
            onTouchEvent = false;
        }
        return onTouchEvent;
    }
}
