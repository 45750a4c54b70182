package com.tencent.gpframework.viewcontroller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BaseController;

/**
 * A controller that owns a content view: the view goes into the parent view it was added with,
 * and leaves it when the controller is removed.
 */
public class ViewController extends BaseController {
    private View contentView;
    private ViewGroup parentView;

    /**
     * The child's data is its parent view: a View, or the id of a view inside this controller's
     * content view.
     */
    @Override
    protected void setChildData(BaseController child, Object data) {
        super.setChildData(child, data);
        if (!(child instanceof ViewController)) {
            return;
        }
        View parent = data instanceof Integer ? findViewById((Integer) data) : (View) data;
        ((ViewController) child).setParentView((ViewGroup) parent);
    }

    @Override
    protected void clearChildData(BaseController child, Object data) {
        super.clearChildData(child, data);
        if (child instanceof ViewController) {
            ((ViewController) child).setParentView(null);
        }
    }

    private void setParentView(ViewGroup parent) {
        if (parentView != null && contentView != null) {
            parentView.removeView(contentView);
        }
        parentView = parent;
        if (parentView != null && contentView != null && contentView.getParent() == null) {
            parentView.addView(contentView);
        }
    }

    public void setContentView(int layoutRes) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutRes, parentView, false));
    }

    public void setContentView(View view) {
        if (parentView != null && contentView != null) {
            parentView.removeView(contentView);
        }
        contentView = view;
        if (parentView != null && view != null && view.getParent() == null) {
            parentView.addView(view);
        }
    }

    public View getContentView() {
        return contentView;
    }

    public <T extends View> T findViewById(int id) {
        View view = getContentView();
        return view == null ? null : view.<T>findViewById(id);
    }
}
