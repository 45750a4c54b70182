/*
 * Turns action bar items into views and places each one on the left, in the middle or on the
 * right, then returns the new view so the caller can adjust it. Each add call has the item build
 * its view with this bar's context, and the base bar's area methods do the placing. The right side
 * is the default: addRightItem and addItem both go through addActionItem.
 */
package com.tencent.gpframework.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** An action bar that builds the views of its items and places them left, middle or right. */
public class CommonActionBarView extends BaseActionBarView {

    public CommonActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CommonActionBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public TextView addMiddleTextItem(TextActionBarItem item) {
        TextView view = item.createView(getContext());
        addMiddleView(view);
        return view;
    }

    public ImageView addMiddleImageItem(ImageActionBarItem item) {
        ImageView view = item.createView(getContext());
        addMiddleView(view);
        return view;
    }

    public ImageView addLeftImageItem(ImageActionBarItem item) {
        ImageView view = item.createView(getContext());
        addLeftView(view);
        return view;
    }

    public View addActionItem(ActionBarItem<?> item) {
        View view = item.createView(getContext());
        addRightView(view);
        return view;
    }

    public View addRightItem(ActionBarItem<?> item) {
        return addActionItem(item);
    }

    public View addItem(ActionBarItem<?> item) {
        return addActionItem(item);
    }

    public View addLeftItem(ActionBarItem<?> item) {
        View view = item.createView(getContext());
        addLeftView(view);
        return view;
    }

    /** Takes the item's view out of the bar, from whichever side holds it. */
    public void removeItem(ActionBarItem<?> item) {
        // Both sides are asked, so the caller need not remember where the item was added.
        removeLeftView(item.getView());
        removeRightView(item.getView());
    }
}
