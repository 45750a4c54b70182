/*
 * Inflates a fixed action bar layout into this FrameLayout and exposes its left, middle and right
 * slots plus a divider. initViews runs from every constructor, so the container fields are set
 * before any add or remove call. The add methods all funnel into addViewToGroup, which rewrites
 * the view's layout params as LinearLayout params before inserting it at the given index.
 * Subclasses reach the slots through the protected getters.
 */
package com.tencent.gpframework.actionbar;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import unnamed.ActionBarLayouts;
import unnamed.ColorResolver;
import unnamed.ResourceIds2;
import unnamed.ViewUtils;

public class BaseActionBarView extends FrameLayout {
    private ViewGroup leftContainer;
    private ViewGroup rightContainer;
    private ViewGroup middleContainer;

    private View divider;

    public BaseActionBarView(Context context) {
        this(context, null);
    }

    public BaseActionBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseActionBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * The layout is inflated with this view as root, so its views become children here; the
     * findViewById lookups must follow the inflate call or they find nothing.
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(ActionBarLayouts.base_actionbar_layout, this);
        leftContainer = (ViewGroup)findViewById(ResourceIds2.actionbar_left_container);
        rightContainer = (ViewGroup) findViewById(ResourceIds2.actionbar_right_container);
        middleContainer = (ViewGroup)findViewById(ResourceIds2.actionbar_middle_container);
        divider = findViewById(ResourceIds2.actionbar_divider);
    }

    public void addLeftView(View view) {
        // Index -1 appends, so each new left view goes after the existing ones.
        addLeftViewAt(view, -1);
    }

    public void addLeftViewAt(View view, int index) {
        addViewToGroup(view, index, leftContainer);
    }

    public void addRightView(View view) {
        // Unlike the left and middle slots, index 0 inserts at the front, so the most recently
        // added right view comes first in the container's child order.
        addRightViewAt(view, 0);
    }

    public void addRightViewAt(View view, int index) {
        addViewToGroup(view, index, rightContainer);
    }

    public void addMiddleView(View view) {
        addMiddleViewAt(view, -1);
    }

    public void addMiddleViewAt(View view, int index) {
        addViewToGroup(view, index, middleContainer);
    }

    public void attachToContainer(View view) {
        ViewUtils.replaceOrAttachView(this, view);
    }

    public void removeLeftView(View view) {
        removeViewFromGroup(view, leftContainer);
    }

    /**
     * Existing params are copied, keeping margins when they are MarginLayoutParams. A width or
     * height of exactly 0 is replaced, width by WRAP_CONTENT and height by MATCH_PARENT, so no
     * view enters a slot with a zero size from its params. With no params the view gets
     * WRAP_CONTENT by MATCH_PARENT.
     */
    protected void addViewToGroup(View view, int index, ViewGroup parent) {
        LinearLayout.LayoutParams linearParams;
        if (view.getLayoutParams() != null) {
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                linearParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) view.getLayoutParams());
            } else {
                linearParams = new LinearLayout.LayoutParams(view.getLayoutParams());
            }
            if (linearParams.width == 0) {
                linearParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            if (linearParams.height == 0) {
                linearParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            }
        } else {
            linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        view.setLayoutParams(linearParams);
        parent.addView(view, index);
    }

    protected void removeViewFromGroup(View view, ViewGroup parent) {
        // A null view is ignored.
        if (view != null) {
            parent.removeView(view);
        }
    }

    public void removeRightView(View view) {
        removeViewFromGroup(view, rightContainer);
    }

    protected ViewGroup getLeftContainer() {
        return leftContainer;
    }

    protected ViewGroup getMiddleContainer() {
        return middleContainer;
    }

    protected ViewGroup getRightContainer() {
        return rightContainer;
    }

    public void setDividerColor(int color) {
        // The color passes through ColorResolver, and setting it also shows the divider, so
        // setDividerVisible(false) must come after this call to keep it hidden.
        divider.setBackgroundColor(ColorResolver.resolveColor(color));
        setDividerVisible(true);
    }

    public void setDividerVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden divider takes no layout space.
        divider.setVisibility(visible ? VISIBLE : GONE);
    }
}
