/*
 * Horizontally scrolling tab strip: setTitles builds one TextView per tab in an inner
 * LinearLayout, setCurrentTab highlights a tab and may post a centring scroll, and
 * updateIndicatorOffset slides an indicator drawable that the inner layout draws along the bottom
 * beside a border. Tab mode from XML sets widths: mode 0 caps the visible count, mode 1 uses a
 * given width, mode 2 stretches tabs and pads both ends with blank tabs. setCurrentTab,
 * updateIndicatorOffset and the click callbacks use data positions; tabViews and getTabView use
 * view positions, which differ only in mode 2.
 */
package com.tencent.wetalk.core.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wetalk.core.LayoutIds;
import com.tencent.wetalk.core.StyleableIds;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils;

public class ViewPagerIndicator extends HorizontalScrollView {

    /**
     * Called by TabClickListener with data positions: onTabSelected for a click on a tab other
     * than currentTab, onTabReselected for two clicks on currentTab within 300 ms.
     */
    public interface OnTabClickListener {
        void onTabReselected(int position);

        void onTabSelected(int position);
    }

    public ViewPagerIndicator(Context context) {
        this(context, (AttributeSet)null);
    }

    /**
     * Bounds are relative to a tab's left edge and dispatchDraw shifts them by indicatorOffset;
     * width 1000 and 4 tabs give 250 px tabs, and indicatorWidth 50 leaves margin 100, so bounds
     * run 100 to 150.
     */
    private void setIndicatorBounds(int width) {
        if(this.tabCount == 0) {
            return;
        }
        int tabWidth = width/tabCount;
        if(this.indicatorDrawable != null ) {
            // A width of 0 or one at least a tab wide fills the whole tab.
            if(this.indicatorWidth <=0 ||this.indicatorWidth >= tabWidth) {
                this.indicatorDrawable.setBounds(0, 0, tabWidth, (int) this.indicatorHeight);
            } else {
                float margin = (tabWidth - this.indicatorWidth) / 2;
                this.indicatorDrawable.setBounds((int) margin, 0, (int) (this.indicatorWidth + margin), (int) this.indicatorHeight);
            }
        }

    }

    public int getTabCount() {
        return this.tabCount;
    }

    /**
     * One instance serves every tab, so its double-click timer is shared across tabs.
     */
    protected View.OnClickListener tabItemClickListener = new TabClickListener(this);
    protected ViewPagerIndicator.InnerLinearLayout tabContainer;
    protected float normalTextSize;
    private float selectedTextSize;
    private float indicatorHeight;
    private float indicatorWidth;
    protected int maxTabCount;
    /**
     * Read from XML, default 0; maxTabCount, specifiedTabWidth and paddingCount are each read for
     * one mode only and stay 0 otherwise.
     */
    protected int tabMode;
    protected int specifiedTabWidth;
    private Drawable indicatorDrawable;
    /**
     * Number of tab views, padding tabs included in mode 2.
     */
    private int tabCount;
    private float indicatorOffset;
    private Drawable borderDrawable;
    private float borderHeight;
    private int paddingCount;
    protected ColorStateList tabTextColors;
    protected String[] titles;
    protected List<TextView> tabViews = new ArrayList();
    int currentTab = 0;
    OnTabClickListener tabClickListener;
    private Handler handler = new Handler(Looper.getMainLooper());
    protected int tabTextColor;

    public void setCurrentTab(int index) {
        this.currentTab = index;
        int viewPos = this.toViewPosition(index);

        for(int i = 0; i < this.tabViews.size(); ++i) {
            this.tabViews.get(i).setSelected(false);
            this.tabViews.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, this.normalTextSize);
        }

        this.tabViews.get(viewPos).setSelected(true);
        this.tabViews.get(viewPos).setTextSize(TypedValue.COMPLEX_UNIT_PX, this.selectedTextSize);
        // Scrolling is needed only when tabs can overflow the screen: never in mode 2, in mode 0
        // beyond maxTabCount tabs, in mode 1 when the container is wider than the screen.
        if(this.tabMode != 2) {
            if(this.tabMode == 0 && this.getTabCount() > this.maxTabCount) {
                this.handler.postDelayed(new TabScrollRunnable(this, viewPos), 50L);
            } else if(this.tabMode == 1 && this.tabContainer.getWidth() > DisplayUtils.getScreenWidth(this.getContext())) {
                this.handler.postDelayed(new TabScrollRunnable(this, viewPos), 50L);
            }
        }

    }

    /**
     * Takes a view position, not a data position.
     */
    public View getTabView(int index) {
        return (View)this.tabViews.get(index);
    }

    public void setIndicatorColor(int color) {
        this.setIndicatorDrawable(new ColorDrawable(color));
    }

    public void setIndicatorDrawable(Drawable indicator) {
        if(this.indicatorDrawable != indicator) {
            this.indicatorDrawable = indicator;
            // Before the first layout the width is 0; InnerLinearLayout.onSizeChanged sets the
            // bounds once the size is known.
            if(this.tabContainer.getWidth() != 0) {
                this.setIndicatorBounds(this.tabContainer.getWidth());
            }

            this.invalidate();
        }

    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        // In mode 2, 3 titles with paddingCount 2 give 7 tabs, of which views 0, 1, 5 and 6 are
        // blank.
        this.tabCount = this.tabMode == 2?this.titles.length + this.paddingCount *2:this.titles.length;
        this.rebuildTabs();
        this.requestLayout();
        this.invalidate();
        // With no container width yet this gives empty bounds, replaced by onSizeChanged after
        // layout.
        this.setIndicatorBounds(this.tabContainer.getWidth());
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // fillViewport stretches the container to the view's width when tabs are narrower, so
        // weighted tabs share the full width.
        this.setFillViewport(true);
        this.setHorizontalScrollBarEnabled(false);
        // The container must exist before setIndicatorDrawable below, which reads its width.
        this.tabContainer = new ViewPagerIndicator.InnerLinearLayout(context);
        this.tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(this.tabContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ViewPagerIndicator);
        this.tabMode = typedArray.getInt(StyleableIds.ViewPagerIndicator_tab_mode, 0);
        if(this.tabMode == 0) {
            this.maxTabCount = typedArray.getInt(StyleableIds.ViewPagerIndicator_tab_max_count, 5);
        } else if(this.tabMode == 1) {
            this.specifiedTabWidth = typedArray.getDimensionPixelSize(StyleableIds.ViewPagerIndicator_tab_specify_width, 300);
        } else {
            this.paddingCount = typedArray.getInt(StyleableIds.ViewPagerIndicator_padding_count, 0);
        }

        this.normalTextSize = typedArray.getDimension(StyleableIds.ViewPagerIndicator_normal_text_size, 30);
        this.selectedTextSize = typedArray.getDimension(StyleableIds.ViewPagerIndicator_selected_text_size, 30);
        this.indicatorHeight = typedArray.getDimension(StyleableIds.ViewPagerIndicator_indicator_height, 0);
        this.indicatorWidth = typedArray.getDimension(StyleableIds.ViewPagerIndicator_indicator_width, 0);
        Drawable indicatorDrawable = typedArray.getDrawable(StyleableIds.ViewPagerIndicator_indicator_drawable);
        if(indicatorDrawable != null) {
            this.setIndicatorDrawable(indicatorDrawable);
        }

        this.borderHeight = typedArray.getDimension(StyleableIds.ViewPagerIndicator_border_height, 0);
        this.borderDrawable = typedArray.getDrawable(StyleableIds.ViewPagerIndicator_border_drawable);
        // A plain colour attribute also comes back as a ColorStateList, so the fallback runs only
        // when the attribute is absent and then yields its default.
        this.tabTextColors = typedArray.getColorStateList(StyleableIds.ViewPagerIndicator_tab_textColor);
        if(this.tabTextColors == null) {
            this.tabTextColor = typedArray.getColor(StyleableIds.ViewPagerIndicator_tab_textColor, -1);
        }

        typedArray.recycle();
    }


    // 模式 2 下两侧各补 paddingCount 个空白 tab，数据位置需要偏移
    private int toViewPosition(int pos) {
        // paddingCount 2 maps data 0 to view 2.
        return this.tabMode == 2? pos + this.paddingCount:pos;
    }

    protected boolean isPaddingPosition(int position) {
        // Seven tabs with padding 2 make views 0, 1, 5 and 6 padding; outside mode 2 paddingCount
        // is 0, so this is false.
        return this.paddingCount > 0 && (position < this.paddingCount || position >= this.getTabCount() - this.paddingCount);
    }

    public void updateIndicatorOffset(int position, float positionOffset) {
        // The tab width is integer-divided: width 1000, 4 tabs, position 1 and fraction 0.5 give
        // 250 * 1.5 = 375 px.
        float offset = this.toViewPosition(position) + positionOffset;
        if(offset != 0.0F) {
            this.indicatorOffset = this.tabContainer.getWidth() / this.tabCount * offset;
        } else {
            this.indicatorOffset = 0.0F;
        }

        // Only the container needs a redraw, because it draws the indicator.
        this.tabContainer.invalidate();
    }

    protected int toDataPosition(int pos) {
        return this.tabMode == 2? pos - this.paddingCount:pos;
    }

    /**
     * Titles must be set first; this ends with setCurrentTab(0), which needs at least one tab
     * view.
     */
    protected void rebuildTabs() {
        TextView newTabView;
        // The child count includes tabContainer, added in the constructor, so old tab views are
        // cleared here.
        if(this.getChildCount() > 0) {
            this.tabContainer.removeAllViews();
            this.tabViews.clear();
        }

        int tabLayoutId = LayoutIds.default_tab_item_view;
        int tabCount = this.getTabCount();


        LinearLayout.LayoutParams params;
        for(int i = 0; i < tabCount; ++i) {
            newTabView = (TextView) View.inflate(this.getContext(), tabLayoutId, null);
            // Width 0 with weight 1 splits the container evenly; the fixed-width branches replace
            // the width instead.
            params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            if(this.tabMode == 0) {
                if(tabCount <= this.maxTabCount) {
                    params.weight = 1.0F;
                } else {
                    // A fixed share lets maxTabCount tabs fit the screen, e.g. 1080 / 5 = 216 px,
                    // and the rest scroll.
                    params.width = DisplayUtils.getScreenWidth(this.getContext()) / this.maxTabCount;
                }
            } else if(this.tabMode == 1) {
                // Tabs stretch while their combined specified width is below the screen width;
                // otherwise each keeps specifiedTabWidth and the strip scrolls.
                if((this.specifiedTabWidth * this.getTabCount()) < DisplayUtils.getScreenWidth(this.getContext())) {
                    params.weight = 1.0F;
                } else {
                    params.width = this.specifiedTabWidth;
                }
            } else {
                params.weight = 1.0F;
            }

            newTabView.setLayoutParams(params);
            // Padding tabs get no text, tag or click listener, so they stay blank and their clicks
            // are not reported.
            if(!this.isPaddingPosition(i)) {
                if(this.tabTextColors != null) {
                    newTabView.setTextColor(this.tabTextColors);
                } else {
                    newTabView.setTextColor(this.tabTextColor);
                }

                newTabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.normalTextSize);
                int dataPosition = this.toDataPosition(i);
                newTabView.setText(this.titles[dataPosition]);
                newTabView.setTag(Integer.valueOf(dataPosition));
                newTabView.setOnClickListener(this.tabItemClickListener);
            }

            this.tabContainer.addView(newTabView);
            this.tabViews.add(newTabView);
        }

        this.setCurrentTab(0);
    }

    public class InnerLinearLayout extends LinearLayout {
        public InnerLinearLayout(Context context) {
            super(context);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            canvas.save();
            canvas.translate(0.0F, (float)this.getHeight() - ViewPagerIndicator.this.borderHeight);
            if(ViewPagerIndicator.this.borderDrawable != null) {
                ViewPagerIndicator.this.borderDrawable.setBounds(0, 0, this.getWidth(), (int)ViewPagerIndicator.this.borderHeight);
                ViewPagerIndicator.this.borderDrawable.draw(canvas);
            }

            canvas.restore();
            canvas.save();
            // The indicator keeps its bounds from setIndicatorBounds; this translate moves it
            // along by indicatorOffset and down to the bottom edge.
            canvas.translate(ViewPagerIndicator.this.indicatorOffset, (float)this.getHeight() - ViewPagerIndicator.this.indicatorHeight);
            if(ViewPagerIndicator.this.indicatorDrawable != null) {
                ViewPagerIndicator.this.indicatorDrawable.draw(canvas);
            }

            canvas.restore();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // Recomputes the indicator bounds whenever the container is laid out at a new width.
            ViewPagerIndicator.this.setIndicatorBounds(w);
        }
    }
}
