/*
 * A Scroller where every scroll uses one configured duration, 1500 ms unless setScrollDuration
 * changes it; both startScroll overloads pass that value to the superclass in place of any
 * per-call duration.
 */
package com.tencent.wetalk.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class DurationScroller extends Scroller
{
    /**
     * Read only when a scroll starts, so a change does not affect a scroll already running.
     */
    private int scrollDuration;

    public DurationScroller(Context context, Interpolator interpolator)
    {
        super(context, interpolator);
        scrollDuration = 1500;
    }

    public final void setScrollDuration(int duration)
    {
        scrollDuration = duration;
    }

    // The requested duration is always replaced by the configured one.
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration)
    {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    /**
     * The four-argument form also uses the configured value instead of the Scroller default.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy)
    {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
