/*
 * Configures a two-way swipe refresh layout with the same setup in every constructor: a transform
 * distance of 65 dp in pixels, linear translation with factor 1.0 for the header and the footer,
 * and refresh turned on. Each progress widget it creates is a GCFrogRefreshWidget. Subclasses swap
 * only the widget through createProgressWidget.
 */
package com.tencent.wetalk.core.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.gpframework.bidiswipe.LinearTranslateManager;
import com.tencent.gpframework.bidiswipe.SwipeWidget;

import unnamed.DisplayUtils;

public class GCRefreshLayout extends BidiSwipeRefreshLayout {
    /**
     * Computed once when the class is initialised, from the system display conversion.
     */
    private static final int HEADER_HEIGHT = DisplayUtils.dpToPxSystem(65.0f);
    /**
     * Dividing by 1.0f and rounding up returns the same whole pixel count, so the transform
     * distance equals the header height.
     */
    private static final int TRANSFORM_DISTANCE = (int) Math.ceil(HEADER_HEIGHT / 1.0f);

    public GCRefreshLayout(Context context) {
        super(context);
        initRefresh();
    }

    private void initRefresh() {
        setTransformDistance(TRANSFORM_DISTANCE);
        setHeaderTranslateManager(new LinearTranslateManager(1.0f));
        setFooterTranslateManager(new LinearTranslateManager(1.0f));
        setRefreshEnabled(true);
    }

    @Override
    protected SwipeWidget createProgressWidget(boolean isFooter) {
        // The same widget type is returned for the header and the footer.
        return new GCFrogRefreshWidget(getContext());
    }

    public GCRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRefresh();
    }

    public GCRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRefresh();
    }

    public GCRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initRefresh();
    }
}
