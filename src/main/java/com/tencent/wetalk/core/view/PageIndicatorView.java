/*
 * Draws a horizontal row of page dots, one per page, with the selected page drawn with a different
 * drawable. The constructor loads built-in drawables and sizes, 7 dp dots 15 dp apart with 5
 * pages, which XML attributes can override. setPageInfo updates the count and the selection.
 * onMeasure sizes the view to fit the row exactly, and onDraw places each dot from the left edge,
 * centred vertically.
 */
package com.tencent.wetalk.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.wetalk.core.DrawableResourceIds;
import com.tencent.wetalk.core.StyleableIds;

import unnamed.DisplayUtils;

/**
 * 指示器控件的View
 *
 */
public final class PageIndicatorView extends View {

    private Drawable selectedDrawable;
    private Drawable normalDrawable;
    private int itemWidth;
    private int itemHeight;
    private int itemSpacing;
    private int pageCount;
    private int selectedIndex;


    public PageIndicatorView(Context context) {
        this(context,null,0);
    }

    public PageIndicatorView(Context context,AttributeSet attrs) {
        this(context,attrs,0);
    }

    public PageIndicatorView(Context context,AttributeSet attrs,int defStyleAttr) {
        super(context,attrs, defStyleAttr);

        selectedDrawable=context.getDrawable(DrawableResourceIds.page_indicator_select);
        // A missing built-in drawable fails construction at once instead of failing later in
        // onDraw.
        if (selectedDrawable == null) {
            throw new NullPointerException();
        }
        normalDrawable=context.getDrawable(DrawableResourceIds.page_indicator_normal);
        if (normalDrawable == null) {
            throw new NullPointerException();
        }
        itemSpacing = DisplayUtils.dpToPxSystem(15.0f);
        itemWidth = DisplayUtils.dpToPxSystem(7.0f);
        itemHeight = DisplayUtils.dpToPxSystem(7.0f);
        pageCount=5;

        if(attrs!=null){
            TypedArray attrsArray=context.obtainStyledAttributes(attrs, StyleableIds.PageIndicatorView,defStyleAttr,0);
            Drawable select=attrsArray.getDrawable(StyleableIds.PageIndicatorView_drawable_select);
            if(select!=null){
                selectedDrawable=select;
            }
            Drawable normal=attrsArray.getDrawable(StyleableIds.PageIndicatorView_drawable_normal);
            if(normal!=null){
                normalDrawable=normal;
            }
            itemSpacing = attrsArray.getDimensionPixelSize(StyleableIds.PageIndicatorView_drawable_space,DisplayUtils.dpToPxSystem(15.0f));
            // Without explicit attributes, the dot width falls back to the selected drawable's
            // intrinsic width.
            itemWidth = attrsArray.getDimensionPixelSize(StyleableIds.PageIndicatorView_drawable_width,selectedDrawable.getIntrinsicWidth());
            // The height fallback also reads the intrinsic width.
            itemHeight = attrsArray.getDimensionPixelSize(StyleableIds.PageIndicatorView_drawable_height,selectedDrawable.getIntrinsicWidth() );
            attrsArray.recycle();
        }
    }

    public final void setPageInfo(final int pageCount, final int selectedIndex) {
        // Compares against the raw argument before clamping, so a count that clamps to the current
        // value can still cause a relayout.
        boolean change = (this.pageCount != pageCount);
        // Counts below 1 become 1, so at least one dot is drawn and the width formula never goes
        // negative.
        this.pageCount = Math.max(pageCount, 1);
        // Capped at pageCount, not pageCount - 1: an index equal to the count, or a negative one,
        // matches no dot, so no dot is highlighted.
        this.selectedIndex = Math.min(selectedIndex, this.pageCount);
        if (change) {
            // The measured width depends on the count, so a count change needs a new layout; a
            // selection change only needs a redraw.
            this.requestLayout();
        } else {
            this.postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Centres the dots vertically when the view is taller than a dot.
        int top = (this.getHeight() - itemHeight) / 2;
        int max = pageCount;
        int i = 0;

        while (i < max) {
            Drawable drawable;
            if (selectedIndex == i) {
                drawable = selectedDrawable;
            } else {
                drawable = normalDrawable;
            }

            // Example: 21 px dots with 45 px spacing put dot 2 at x = (21 + 45) * 2 = 132; padding
            // is not added.
            int left = (itemWidth + itemSpacing) * i;
            drawable.setBounds(left, top, itemWidth + left, itemHeight + top);
            if (canvas == null) {
                throw new NullPointerException();
            } else {
                drawable.draw(canvas);
                ++i;
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 5 pages of 21 px dots with 45 px gaps measure 21*5 + 45*4 = 285 px wide; the
        // parent's measure specs are ignored.
        int width = itemWidth * pageCount + itemSpacing * (pageCount - 1);
        this.setMeasuredDimension(width, itemHeight);
    }
}
