/*
 * Describes one action bar element as stored settings (id, layout params, click listener,
 * background) that are applied when a view is built. createView asks the subclass for a fresh view
 * through newView, copies the settings onto it with applyAttributes, and keeps it, so getView
 * returns the last view built and null before the first createView call.
 */
package com.tencent.gpframework.actionbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActionBarItem<V extends View> {
    private int viewId;
    private ViewGroup.LayoutParams layoutParams;
    private View.OnClickListener clickListener;
    private int backgroundResId;
    private V view;

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    public int getViewId() {
        return viewId;
    }

    protected abstract V newView(Context context);

    /**
     * Each setting left at its default is skipped: an id of 0 or below, null params or listener, a
     * background of 0. Calling these setters after createView does not change the existing view.
     */
    protected void applyAttributes(V view) {
        if (getViewId() > 0) {
            view.setId(getViewId());
        }
        if (getLayoutParams() != null) {
            view.setLayoutParams(getLayoutParams());
        }
        if (getClickListener() != null) {
            view.setClickable(true);
            view.setOnClickListener(getClickListener());
        }
        if (getBackgroundResId() != 0) {
            view.setBackgroundResource(getBackgroundResId());
        }
    }

    public final V createView(Context context) {
        view = newView(context);
        applyAttributes(view);
        return view;
    }

    public V getView() {
        return view;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }
}
