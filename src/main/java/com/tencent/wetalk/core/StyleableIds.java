/*
 * Mirrors declare-styleable data from the generated R class for the custom views of the core
 * package. Each int[] is an attribute set that a view passes to obtainStyledAttributes. Each int
 * named after it is the index of one attribute in the TypedArray that comes back. The array fields
 * hold the same objects as R, so callers treat them as read-only.
 */
package com.tencent.wetalk.core;

import com.tencent.wetalk.R;

/** Attribute sets (declare-styleable) of the core views, and the index of each attribute in them. */
public final class StyleableIds {
    /**
     * Used in pairs. Obtain a TypedArray with this array, then read attributes by index, e.g.
     * getInt(ViewPagerIndicator_tab_mode, default) or
     * getDimensionPixelSize(ViewPagerIndicator_indicator_height, default), and recycle it
     * afterwards.
     */
    public static final int[] ViewPagerIndicator = R.styleable.ViewPagerIndicator;
    public static final int ViewPagerIndicator_tab_mode = R.styleable.ViewPagerIndicator_tab_mode;
    public static final int ViewPagerIndicator_tab_max_count = R.styleable.ViewPagerIndicator_tab_max_count;
    public static final int ViewPagerIndicator_tab_specify_width = R.styleable.ViewPagerIndicator_tab_specify_width;
    public static final int ViewPagerIndicator_padding_count = R.styleable.ViewPagerIndicator_padding_count;
    public static final int ViewPagerIndicator_normal_text_size = R.styleable.ViewPagerIndicator_normal_text_size;
    public static final int ViewPagerIndicator_selected_text_size = R.styleable.ViewPagerIndicator_selected_text_size;
    public static final int ViewPagerIndicator_indicator_height = R.styleable.ViewPagerIndicator_indicator_height;
    public static final int ViewPagerIndicator_indicator_width = R.styleable.ViewPagerIndicator_indicator_width;
    public static final int ViewPagerIndicator_indicator_drawable = R.styleable.ViewPagerIndicator_indicator_drawable;
    public static final int ViewPagerIndicator_border_height = R.styleable.ViewPagerIndicator_border_height;
    public static final int ViewPagerIndicator_border_drawable = R.styleable.ViewPagerIndicator_border_drawable;
    public static final int ViewPagerIndicator_tab_textColor = R.styleable.ViewPagerIndicator_tab_textColor;
    /**
     * The same pattern for PageIndicatorView: its five indices read the selected and normal
     * drawables, the space between them and the drawable size.
     */
    public static final int[] PageIndicatorView = R.styleable.PageIndicatorView;
    public static final int PageIndicatorView_drawable_select = R.styleable.PageIndicatorView_drawable_select;
    public static final int PageIndicatorView_drawable_normal = R.styleable.PageIndicatorView_drawable_normal;
    public static final int PageIndicatorView_drawable_space = R.styleable.PageIndicatorView_drawable_space;
    public static final int PageIndicatorView_drawable_width = R.styleable.PageIndicatorView_drawable_width;
    public static final int PageIndicatorView_drawable_height = R.styleable.PageIndicatorView_drawable_height;
    /**
     * The ExpandableTextView indices are for the expand label, its colour and the line count while
     * collapsed.
     */
    public static final int[] ExpandableTextView = R.styleable.ExpandableTextView;
    public static final int ExpandableTextView_expandText = R.styleable.ExpandableTextView_expandText;
    public static final int ExpandableTextView_expandTextColor = R.styleable.ExpandableTextView_expandTextColor;
    public static final int ExpandableTextView_collapseMaxLines = R.styleable.ExpandableTextView_collapseMaxLines;
    /**
     * Only one index, for the maximum height attribute of ScrollViewWithMaxHeight.
     */
    public static final int[] ScrollViewWithMaxHeight = R.styleable.ScrollViewWithMaxHeight;
    public static final int ScrollViewWithMaxHeight_maxHeight = R.styleable.ScrollViewWithMaxHeight_maxHeight;
    /**
     * The LoadingView indices cover the image, the progress step, the timer interval and the
     * progress type.
     */
    public static final int[] LoadingView = R.styleable.LoadingView;
    public static final int LoadingView_loadingImage = R.styleable.LoadingView_loadingImage;
    public static final int LoadingView_progressDelta = R.styleable.LoadingView_progressDelta;
    public static final int LoadingView_increaseInterval = R.styleable.LoadingView_increaseInterval;
    public static final int LoadingView_progressType = R.styleable.LoadingView_progressType;
    /**
     * Only the arrays are copied for AutoFitGridRecyclerView and PasswordEditText. Reading one of
     * their attributes by index needs R.styleable directly.
     */
    public static final int[] AutoFitGridRecyclerView = R.styleable.AutoFitGridRecyclerView;
    public static final int[] PasswordEditText = R.styleable.PasswordEditText;

    /**
     * The class only holds constants and is never instantiated.
     */
    private StyleableIds() {
    }
}
