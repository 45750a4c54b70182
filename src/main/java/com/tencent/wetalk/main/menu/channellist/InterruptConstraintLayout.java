/*
 * ConstraintLayout that keeps all touch input for itself. It offers the three standard view
 * constructors so it can be built from XML or from code.
 */
package com.tencent.wetalk.main.menu.channellist;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public final class InterruptConstraintLayout extends ConstraintLayout {
    public InterruptConstraintLayout(Context context) {
        super(context);
    }

    public InterruptConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterruptConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // swallow every touch so the children never receive it
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because it intercepts from the first event, the later events of the gesture go to this
        // layout's own onTouchEvent.
        return true;
    }
}
