/*
 * Swipe container in a nested scrolling chain: it takes vertical scroll and fling events from a
 * scrolling child, lets two SwipeManager objects handle a header widget (direction 1) and a footer
 * widget (direction -1), and passes the rest to its own nested scrolling parent. Leftover scroll
 * and flings are routed by sign, negative to the header manager and positive to the footer;
 * pre-scroll is routed the opposite way. The Scroller started by the package-level scroll and
 * fling methods is stepped in computeScroll. Both managers must be set before a widget is added or
 * disabled.
 */
package com.tencent.gpframework.bidiswipe;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger3;

public class BidiSwipeLayout extends FrameLayout implements NestedScrollingParent, NestedScrollingChild {
    /**
     * Zero counts as non-positive, so in settleWidget and dispatchFling a zero value takes the
     * header branch.
     */
    public static boolean isPositiveDelta(int delta) {
        return delta > 0;
    }
    private final static Logger3.TaggedLogger LOG = new Logger3.TaggedLogger("BidiSwipe", "BidiSwipeLayout");
    private static View asView(Object object) {
        return (object instanceof View) ? (View)object : null;
    }

    /**
     * Direction 1 means header and -1 footer, matching the attach calls below; any other value
     * gives false.
     */
    protected boolean canScrollTo(int scrollTo) {
        return scrollTo == 1 && isHeaderEnabled()
                || scrollTo == -1 && isFooterEnabled();
    }
    public interface ScrollFinishedListener {
        void onScrollFinished();
    }
    public interface WidgetTurnedListener {
        void onHeaderTurned();
        void onFooterTurned();
    }
    private NestedScrollingParentHelper parentHelper;
    private NestedScrollingChildHelper childHelper;

    /**
     * Reused buffer for the outer parent's pre-scroll consumption, so onNestedPreScroll allocates
     * nothing per event.
     */
    private final int[] consumedScroll = new int[2];
    /**
     * Window offset reported by the outer parent in onNestedScroll, added to the leftover before
     * it reaches a manager.
     */
    private final int[] scrollOffset = new int[2];

    private boolean headerEnabled;
    private boolean footerEnabled;
    private SwipeManager headerTranslateManager;
    private SwipeManager footerTranslateManager;
    private SwipeWidget headerWidget;
    private SwipeWidget footerWidget;

    private WidgetTurnedListener onWidgetTurnedListener;

    private int transformDistance;
    private boolean headerTurned;
    private boolean footerTurned;

    // fields for scrolling
    private Scroller scroller;
    /**
     * Set only by smoothScrollToPosition, so computeScroll notifies listeners at the end of a
     * smooth scroll but not at the end of a fling.
     */
    private boolean smoothScrolling;
    private List<ScrollFinishedListener> scrollFinishedListeners = new ArrayList<>();

    public BidiSwipeLayout(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public BidiSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public BidiSwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BidiSwipeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private void init(AttributeSet attrs, int defStyle, int defStyleRes) {
        parentHelper = new NestedScrollingParentHelper(this);
        childHelper = new NestedScrollingChildHelper(this);

        setNestedScrollingEnabled(true);

        super.setEnabled(false);

        // Enabling with true skips setTurned, so these calls work before any manager exists.
        setHeaderWidgetEnabled(true);
        setFooterWidgetEnabled(true);

        removeAllViews();

        scroller = new Scroller(getContext());


        // Default is 60 dp converted with the system display density, for example 180 px at
        // density 3.0; the transformDistance attribute overrides it.
        transformDistance = (int)(Resources.getSystem().getDisplayMetrics().density * 60);

        // Load attributes
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, SwipeLayoutStyleable.SwipeLayout, defStyle, defStyleRes);
            try {
                transformDistance = a.getDimensionPixelSize(
                        SwipeLayoutStyleable.SwipeLayout_transformDistance, transformDistance);
            } finally {
                a.recycle();
            }
        }
    }
    private boolean isAnyWidgetEnabled() {
        return headerEnabled || footerEnabled;
    }
    private void settleWidget() {
        if (!isPositiveDelta(getScrollY())) {
            headerTranslateManager.springBack();
        } else {
            footerTranslateManager.springBack();
        }
    }
    /**
     * @return the consumed amount of scrolling.
     */
    private int applyUnconsumedScroll(int unconsumedScroll) {
        // Zero returns early without touching either manager; otherwise a negative leftover goes
        // to the header manager and a positive one to the footer, and the manager's return is the
        // amount it used.
        if (unconsumedScroll == 0) {
            return 0;
        }

        if (!isPositiveDelta(unconsumedScroll)) { // header
            return headerTranslateManager.consumeScroll(unconsumedScroll);
        } else {
            return footerTranslateManager.consumeScroll(unconsumedScroll);
        }
    }

    private int consumePreScroll(int scrollAmount) {
        // Sign rule opposite to applyUnconsumedScroll: a positive delta is offered to the header
        // manager and a negative one to the footer, and the result is the part claimed before the
        // child scrolls.
        if (scrollAmount == 0) {
            return 0;
        }

        if (isPositiveDelta(scrollAmount)) {
            return headerTranslateManager.preDealWithWidget(scrollAmount);
        } else {
            return footerTranslateManager.preDealWithWidget(scrollAmount);
        }
    }
    public boolean isFooterEnabled() {
        return footerEnabled;
    }
    @Override
    public void computeScroll() {
        // While the Scroller runs, each frame moves to its current Y and invalidates to get
        // another computeScroll; once it stops, listeners are told once per smooth scroll and the
        // flag is cleared.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            invalidate();
        } else if (smoothScrolling) {
            // Scrolling finished or aborted
            LOG.debug("computeScrollOffset: already finished");
            notifyScrollFinished();
            smoothScrolling = false;
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    void scrollByDelta(int delta) {
        // Relative form of scrollToPosition: with scrollY at -40, a delta of -20 moves to -60.
        scrollToPosition(getScrollY() + delta);
    }

    void scrollToPosition(int finalPosition) {
        LOG.verbose("scrollTo: " + finalPosition + ", currentScroll=" + getScrollY());
        scrollTo(0, finalPosition);

    }

    void smoothScrollToPosition(int finalPosition) {
        LOG.debug("smoothScrollTo: scrollTo=" + finalPosition + ", currentScroll=" + getScrollY());
        smoothScrolling = true;
        // Scroller.startScroll takes a distance, not a target, so the offset is computed first:
        // going from -120 to 0 travels +120. Nothing moves here; computeScroll performs the steps.
        int toTravel = finalPosition - getScrollY();
        scroller.startScroll(0, getScrollY(), 0, toTravel);
        invalidate();
    }

    public SwipeWidget getFooterWidget() {
        return footerWidget;
    }
    public SwipeWidget getHeaderWidget() {
        return headerWidget;
    }
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }
    public int getTransformDistance() {
        return transformDistance;
    }
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        LOG.verbose("onNestedFling: velocityY=" + velocityY + ", consumed=" + consumed);
        // The fling is offered to the manager chosen by sign and then always forwarded to the
        // outer parent; the result is true if either took it.
        boolean swipeConsumed = dispatchFling((int) velocityY);
        boolean selfConsumed = dispatchNestedFling(velocityX, velocityY, consumed);
        return swipeConsumed || selfConsumed;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        LOG.verbose("onNestedPreFling: velocityY=" + velocityY);
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        LOG.verbose("onNestedPreScroll:  dy=" + dy);
        // This layout claims its share first, then offers only the remainder to the outer parent
        // and adds what that parent consumed, so consumed ends up as the total of both.
        consumed[1] = consumePreScroll(dy);
        if (dispatchNestedPreScroll(dx - consumed[0], dy - consumed[1], consumedScroll, null)) {
            consumed[0] += consumedScroll[0];
            consumed[1] += consumedScroll[1];
        }

    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

        LOG.verbose("onNestedScroll: dyConsumed=" + dyConsumed + ", dyUnconsumed=" + dyUnconsumed);
        // The outer parent gets the step first; its reported window offset is added to the
        // leftover before the header or footer manager sees it.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, scrollOffset);

        applyUnconsumedScroll(dyUnconsumed + scrollOffset[1]);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        LOG.debug("onNestedScrollAccepted: ");
        parentHelper.onNestedScrollAccepted(child, target, axes);
        // The chain is restarted upward as a child, keeping only the vertical axis of what was
        // accepted.
        startNestedScroll(axes & ViewCompat.SCROLL_AXIS_VERTICAL);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        LOG.debug("onStartNestedScroll: ");
        // The nested scroll is refused when both widgets are disabled or the child's scroll has no
        // vertical part.
        return isAnyWidgetEnabled() && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onStopNestedScroll(View target) {
        LOG.debug("onStopNestedScroll: ");
        // The widget on the current scroll side springs back before the helper and outer nested
        // scroll states are closed.
        settleWidget();
        parentHelper.onStopNestedScroll(target);
        stopNestedScroll();
    }
    public void setFooterTranslateManager(SwipeManager footerTranslateManager) {
        this.footerTranslateManager = footerTranslateManager;
        // Footer is direction -1; this must be called before setFooterWidget, which asks the
        // manager for layout params.
        footerTranslateManager.attach(this, -1);
    }
    public void setFooterWidget(SwipeWidget footerWidget) {
        // Swapping removes the old widget view first; null only removes it, while a non-null
        // widget re-enables the footer.
        if (this.footerWidget != null) {
            removeView(asView(this.footerWidget));
        }
        this.footerWidget = footerWidget;
        if (this.footerWidget != null) {
            addView(asView(this.footerWidget), footerTranslateManager.createLayoutParams());
            setFooterWidgetEnabled(true);
        }
    }

    /**
     * Enable or disable the footer widget. If the widget is turned when this is called,
     * then will be turned back.
     */
    public void setFooterWidgetEnabled(boolean enabled) {
        this.footerEnabled = enabled;
        // Only disabling reaches footerTranslateManager, which lets init call this with true
        // before any manager exists.
        if (!enabled) {
            footerTranslateManager.setTurned(false);
        }
    }
    public void setFooterWidgetTurned(boolean turned) {
        // Ignored while the footer is disabled or has no widget, so a turn request cannot revive a
        // disabled footer.
        if (!isFooterEnabled() || footerWidget == null) {
            return;
        }
        footerTurned = turned;
        footerTranslateManager.setTurned(turned);
    }
    public void setHeaderTranslateManager(SwipeManager headerTranslateManager) {
        this.headerTranslateManager = headerTranslateManager;
        // Header is direction 1, the value that canScrollTo, getWidget and notifyWidgetTurned test
        // for.
        headerTranslateManager.attach(this, 1);
    }
    public void setHeaderWidget(SwipeWidget headerWidget) {
        if (this.headerWidget != null) {
            removeView(asView(this.headerWidget));
        }
        this.headerWidget = headerWidget;
        // Same swap rule as setFooterWidget, with the header manager supplying the params.
        if (this.headerWidget != null) {
            addView(asView(this.headerWidget), headerTranslateManager.createLayoutParams());
            setHeaderWidgetEnabled(true);
        }
    }

    /**
     * Enable or disable the header widget. If the widget is turned when this is called,
     * then will be turned back.
     */
    public void setHeaderWidgetEnabled(boolean enabled) {
        headerEnabled = enabled;
        if (!enabled) {
            headerTranslateManager.setTurned(false);
        }
    }
    public void setHeaderWidgetTurned(boolean turned) {
        if (!isHeaderEnabled() || headerWidget == null) {
            return;
        }
        headerTurned = turned;
        headerTranslateManager.setTurned(turned);
    }
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }
    public void setOnWidgetTurnedListener(WidgetTurnedListener onWidgetTurnedListener) {
        this.onWidgetTurnedListener = onWidgetTurnedListener;
    }
    public void setTransformDistance(int transformDistance) {
        this.transformDistance = transformDistance;
    }
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    private void notifyFooterTurned() {
        if (onWidgetTurnedListener != null) {
            onWidgetTurnedListener.onFooterTurned();
        }
    }
    public boolean isHeaderEnabled() {
        return headerEnabled;
    }
    /*package*/void notifyWidgetTurned(int direction) {
        // Any direction other than 1 is treated as the footer; the flag is set before the
        // listener, if any, is called.
        if (direction == 1) {
            headerTurned = true;
            notifyHeaderTurned();
        } else { // footer
            footerTurned = true;
            notifyFooterTurned();
        }
    }
    private void notifyHeaderTurned() {
        if (onWidgetTurnedListener != null) {
            onWidgetTurnedListener.onHeaderTurned();
        }
    }

    private boolean dispatchFling(int velocity) {
        // Negative or zero velocity goes to the header manager and positive to the footer; the
        // result says whether that manager used the fling.
        if (!isPositiveDelta(velocity)) {
            return headerTranslateManager.flingOutTurnedWidget(velocity);
        } else {
            return footerTranslateManager.flingOutTurnedWidget(velocity);
        }
    }

    private void notifyScrollFinished() {
        for (ScrollFinishedListener listener : scrollFinishedListeners) {
            listener.onScrollFinished();
        }
    }
    public SwipeWidget getWidget(int widgetType) {
        // 1 selects the header; every other value, including 0, selects the footer.
        return (widgetType == 1) ? headerWidget : footerWidget;
    }
    /*package*/ void flingScroll(int velocity, int minY, int maxY) {
        LOG.debug("fling: velocityY=" + velocity);
        // Fling along Y only, clamped to minY through maxY; unlike smoothScrollToPosition it
        // leaves smoothScrolling unchanged.
        scroller.fling(0, getScrollY(), 0, velocity, 0, 0, minY, maxY);
        invalidate();
    }

    /*package*/ void addScrollFinishedListener(ScrollFinishedListener listener) {
        scrollFinishedListeners.add(listener);
    }
}
