package com.tencent.gpframework.viewcontroller;

import android.view.LayoutInflater;
import android.view.View;

import unnamed.BaseController;
import unnamed.ViewUtils;

/**
 * A controller that owns a content view: the view takes the place of the view it was added with,
 * and leaves it when the controller is removed.
 */
public class ViewController extends BaseController {
    private View contentView;
    private View parentView;

    /**
     * The child's data names where its view goes: a View, or the id of a view inside this
     * controller's content view.
     */
    @Override
    protected void setChildData(BaseController child, Object data) {
        super.setChildData(child, data);
        if (!(child instanceof ViewController)) {
            return;
        }
        View parent = data instanceof Integer ? findViewById((Integer) data) : (View) data;
        ((ViewController) child).setParentView(parent);
    }

    @Override
    protected void clearChildData(BaseController child, Object data) {
        super.clearChildData(child, data);
        if (child instanceof ViewController) {
            ((ViewController) child).setParentView(null);
        }
    }

    /**
     * The content view takes the named view's place, or goes into it when that has no parent; when
     * the controller leaves, the named view gets its place back (for the next controller).
     */
    private void setParentView(View parent) {
        if (parentView != null && contentView != null) {
            if (contentView.getParent() != null && contentView.getParent() != parentView) {
                ViewUtils.replaceView(parentView, contentView);
            } else {
                ViewUtils.detachView(contentView);
            }
        }
        parentView = parent;
        if (parentView != null && contentView != null) {
            ViewUtils.replaceOrAttachView(contentView, parentView);
        }
    }

    public void setContentView(int layoutRes) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutRes, null));
    }

    public void setContentView(View view) {
        View old = contentView;
        contentView = view;
        if (parentView == null) {
            return;
        }
        if (old != null && old.getParent() != null) {
            if (view != null) {
                ViewUtils.replaceView(view, old);
            } else {
                ViewUtils.detachView(old);
            }
        } else if (view != null) {
            ViewUtils.replaceOrAttachView(view, parentView);
        }
    }

    /** The view is made once, when the controller first gets its context. */
    @Override
    protected void onAttached() {
        super.onAttached();
        onCreateView();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        onViewCreated();
    }

    @Override
    protected void onDestroy() {
        onViewDestroyed();
        super.onDestroy();
    }

    protected void onCreateView() {
    }

    protected void onViewCreated() {
    }

    protected void onViewDestroyed() {
    }

    public View getContentView() {
        return contentView;
    }

    public <T extends View> T findViewById(int id) {
        View view = getContentView();
        return view == null ? null : view.<T>findViewById(id);
    }
}
