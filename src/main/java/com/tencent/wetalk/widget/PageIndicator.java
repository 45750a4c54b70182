/*
 * Row of radio-button dots, one per pager page, with the dot for the current page checked.
 * setViewPager builds the dots from the pager adapter's count and registers a page-change listener
 * that checks the matching dot as pages are selected. The listener is unregistered when the pager
 * is replaced or the indicator leaves the window. Dots are plain RadioButtons with generated ids,
 * because RadioGroup checks its children by id.
 */
package com.tencent.wetalk.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tencent.wetalk.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PageIndicator extends RadioGroup {
    public static final Companion Companion = new Companion(null);
    /**
     * Dot diameter and gap in pixels, converted from 8 dp and 12 dp once when the class loads.
     */
    private static final int dotSize = DisplayUtils.dpToPxSystem(8.0f);
    private static final int dotSpacing = DisplayUtils.dpToPxSystem(12.0f);
    private IndicatorPageListener pageChangeListener;
    /**
     * Read only by setPageCount, so it must be set before the dots are built to take effect.
     */
    private boolean showSinglePage;
    private ViewPager viewPager;

    public PageIndicator(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.pageChangeListener = new IndicatorPageListener(this);
        init();
    }

    /**
     * Horizontal orientation, centered. The layout editor previews 4 dots.
     */
    private final void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        if (isInEditMode()) {
            setPageCount(4);
            setCurrentItem(0);
        }
    }

    public final void setPageCount(int count) {
        removeAllViews();
        // One page or none shows no dots unless showSinglePage is set; the group is still cleared
        // first.
        if (count <= 1 && !this.showSinglePage) {
            return;
        }
        int i = 0;
        int n = count;
        while (i < n) {
            RadioButton rb = new RadioButton(getContext());
            rb.setButtonDrawable(R.drawable.bg_page_indicator);
            // A unique id is required for RadioGroup.check to select this dot.
            rb.setId(View.generateViewId());
            LayoutParams lp = new LayoutParams(dotSize, dotSize);
            lp.gravity = Gravity.CENTER_VERTICAL;
            // The gap goes before every dot except the first, so n dots span n × dotSize + (n - 1)
            // × dotSpacing; for 3 dots that is 24 dp + 24 dp = 48 dp.
            if (i > 0) {
                lp.setMarginStart(dotSpacing);
            }
            addView(rb, lp);
            i++;
        }
        // Starts with the first dot checked; setViewPager then moves the check to the pager's
        // current page.
        setCurrentItem(0);
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            // Stops the pager from calling into a detached indicator; the pager reference itself
            // is kept.
            viewPager2.removeOnPageChangeListener(this.pageChangeListener);
        }
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        this.pageChangeListener = new IndicatorPageListener(this);
        init();
    }

    public final void setViewPager(ViewPager pager) {
        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            viewPager2.removeOnPageChangeListener(this.pageChangeListener);
        }
        this.viewPager = pager;
        if (pager != null) {
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null) {
                Intrinsics.checkExpressionValueIsNotNull((Object) adapter, "viewPager.adapter!!");
                // The dot count is read once, so later changes to the adapter's count show only
                // after setViewPager or setPageCount is called again.
                setPageCount(adapter.getCount());
                setCurrentItem(pager.getCurrentItem());
                pager.addOnPageChangeListener(this.pageChangeListener);
                return;
            }
            // A pager without an adapter throws a NullPointerException.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public final void setCurrentItem(int index) {
        // Out-of-range indexes, including every index when no dots are shown, are ignored.
        if (index >= 0 && index < getChildCount()) {
            View child = getChildAt(index);
            Intrinsics.checkExpressionValueIsNotNull((Object) child, "getChildAt(index)");
            check(child.getId());
        }
    }

    public final void setShowSinglePage(boolean enable) {
        this.showSinglePage = enable;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Moves the indicator's checked dot to the page the pager selects.
     */
    private static final class IndicatorPageListener extends ViewPager.SimpleOnPageChangeListener {
        final PageIndicator indicator;

        IndicatorPageListener(PageIndicator indicator) {
            this.indicator = indicator;
        }

        @Override
        public void onPageSelected(int position) {
            indicator.setCurrentItem(position);
        }
    }
}
