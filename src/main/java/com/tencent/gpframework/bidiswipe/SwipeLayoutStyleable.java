package com.tencent.gpframework.bidiswipe;

import com.tencent.wetalk.R;

/**
 * The SwipeLayout attributes the bidirectional swipe layouts read from their XML.
 */
final class SwipeLayoutStyleable {
    static final int[] SwipeLayout = R.styleable.SwipeLayout;
    static final int SwipeLayout_transformDistance = R.styleable.SwipeLayout_transformDistance;
    static final int SwipeLayout_widgetColor = R.styleable.SwipeLayout_widgetColor;
    static final int SwipeLayout_widgetBackgroundColor = R.styleable.SwipeLayout_widgetBackgroundColor;

    private SwipeLayoutStyleable() {
    }
}
