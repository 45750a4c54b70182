/*
 * A ScrollView whose height is capped at a maximum in pixels, read from an attribute or set in
 * code, with -1 meaning no cap. During measurement it swaps the parent's height spec for an
 * AT_MOST spec at that maximum, so the view shrinks to its content but never grows past the cap.
 */
package com.tencent.wetalk.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.tencent.wetalk.core.StyleableIds;

/**
 * 用于控制最终显示高度
 * <br/><br/>
 * 通过最大高度修正实际高度
 */
public final class ScrollViewWithMaxHeight extends ScrollView {

    private static final int UNDEFINED_HEIGHT = -1;

    private int maxHeight = UNDEFINED_HEIGHT;

    public ScrollViewWithMaxHeight(Context context) {
        this(context, null, 0);
    }

    public ScrollViewWithMaxHeight(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public ScrollViewWithMaxHeight(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        if (attr != null) {
            // Reads with no default style, so only the XML attributes and the theme supply
            // maxHeight.
            TypedArray arr = context.obtainStyledAttributes(attr, StyleableIds.ScrollViewWithMaxHeight);
            if (arr != null) {
                maxHeight = arr.getDimensionPixelSize(
                        StyleableIds.ScrollViewWithMaxHeight_maxHeight,
                        UNDEFINED_HEIGHT);
                arr.recycle();
            }
        }
    }

    public final int getMaxHeight() {
        return maxHeight;
    }

    public final void setMaxHeight(int maxHeight) {
        // Does not request a layout; the new cap applies at the next measure pass.
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightLimitSpec = heightMeasureSpec;
        if (maxHeight != UNDEFINED_HEIGHT) {
            // If we have a max height clamp to it.
            heightLimitSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightLimitSpec);
    }
}
