/*
 * A GCRefreshLayout variant whose header and footer progress widgets are blank
 * GCReboundRefreshWidget views. The pull distance and refresh setup still come from the parent
 * constructors.
 */
package com.tencent.wetalk.core.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.gpframework.bidiswipe.SwipeWidget;

public class GCReboundRefreshLayout extends GCRefreshLayout {

    public GCReboundRefreshLayout(Context context) {
        super(context);
    }

    @Override
    protected SwipeWidget createProgressWidget(boolean isFooter) {
        // isFooter is ignored; the header and the footer each get a new blank widget.
        return new GCReboundRefreshWidget(getContext());
    }

    public GCReboundRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCReboundRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GCReboundRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
