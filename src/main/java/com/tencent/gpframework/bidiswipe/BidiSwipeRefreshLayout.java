/*
 * Turns the swipe layout into refresh and load-more controls: the header is the refresh widget and
 * the footer the load-more widget, each created as a circular progress widget the first time it is
 * enabled. Turn notifications reach a RefreshListener through an adapter over
 * WidgetTurnedListener, the header mapping to onRefresh and the footer to onLoadMore. Widget
 * colors come from styled attributes read after the base constructor returns.
 */
package com.tencent.gpframework.bidiswipe;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;

public class BidiSwipeRefreshLayout extends BidiSwipeLayout {
    public interface RefreshListener {
        void onLoadMore();
        void onRefresh();
    }

    private static class RefreshListenerAdapter implements BidiSwipeLayout.WidgetTurnedListener {
        private RefreshListener listener;
        public RefreshListenerAdapter(RefreshListener listener) {
            this.listener = listener;
        }

        @Override
        public void onFooterTurned() {
            listener.onLoadMore();
        }

        @Override
        public void onHeaderTurned() {
            listener.onRefresh();
        }
    }

    /**
     * Field initializers run after the base constructor and before applyAttributes, so these
     * defaults are in place when the attributes are read.
     */
    private int widgetColor = Color.BLUE;
    private int widgetBackgroundColor = 0xfffafafa;
    public BidiSwipeRefreshLayout(Context context) {
        super(context);
        applyAttributes(null, 0, 0);
    }

    public BidiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs, 0, 0);
    }

    public BidiSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs, defStyle, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BidiSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(attrs, defStyleAttr, defStyleRes);
    }

    private void applyAttributes(AttributeSet attrs, int defStyle, int defStyleRes) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, SwipeLayoutStyleable.SwipeLayout,
                    defStyle, defStyleRes);
            try{
                widgetColor = a.getColor(SwipeLayoutStyleable.SwipeLayout_widgetColor,
                        widgetColor);
                widgetBackgroundColor = a.getColor(SwipeLayoutStyleable.SwipeLayout_widgetBackgroundColor,
                        widgetBackgroundColor);
            } finally {
                a.recycle();
            }
        }
    }

    protected SwipeWidget createWidget(boolean isHeader) {
        return createProgressWidget(isHeader);
    }

    protected int getWidgetBackgroundColor() {
        return widgetBackgroundColor;
    }

    protected int getWidgetColor() {
        return widgetColor;
    }

    public void setLoadEnabled(boolean enabled) {
        super.setFooterWidgetEnabled(enabled);
        // The widget is created only the first time loading is enabled; later toggles keep the
        // same widget.
        if (enabled && getFooterWidget() == null) {
            setFooterWidget(createWidget(false));
        }
    }

    public void setLoading(boolean loading) {
        // The base class ignores this while the footer is disabled or has no widget, so
        // setLoadEnabled(true) must come first.
        super.setFooterWidgetTurned(loading);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        // Null clears the listener instead of being wrapped, since the adapter calls its listener
        // without a null check.
        if (listener != null) {
            setOnWidgetTurnedListener(new RefreshListenerAdapter(listener));
        } else {
            setOnWidgetTurnedListener(null);
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        super.setHeaderWidgetEnabled(enabled);
        if (enabled && getHeaderWidget() == null) {
            setHeaderWidget(createWidget(true));
        }
    }

    public void setRefreshing(boolean refreshing) {
        super.setHeaderWidgetTurned(refreshing);
    }

    protected SwipeWidget createProgressWidget(boolean isHeader) {
        // Integer division: a transform distance of 90 px gives a radius of 22, not 22.5, before
        // widening to float.
        float radius = getTransformDistance() / 4;
        CircleProgressWidget widget = new CircleProgressWidget(getContext(), radius, getWidgetBackgroundColor());
        widget.setColorSchemeColors(getWidgetColor());
        if (!isHeader) {
            // The footer widget's color is replaced by red, so only the header shows the
            // configured widgetColor.
            widget.setColorSchemeColors(Color.RED);
        }
        return widget;
    }
}
