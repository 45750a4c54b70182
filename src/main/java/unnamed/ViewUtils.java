/*
 * Helpers that toggle visibility and move views between parents. replaceViewWithParams puts a view
 * into another view's slot and keeps its index and id, and also its layout params when none are
 * given. attachViewTo appends a view to a group, and replaceOrAttachView picks between the two
 * depending on whether the target has a parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    public static void setVisibleOrInvisible(View v, boolean visible) {
        v.setVisibility(visible ? View.VISIBLE: View.INVISIBLE);
    }

    public static void setVisibleOrGone(View v, boolean visible) {
        v.setVisibility(visible ? View.VISIBLE: View.GONE);
    }

    public static void replaceView(View newView, View oldView) {
        replaceViewWithParams(newView, oldView, null);
    }

    public static void replaceOrAttachView(View childView, View parent) {
        replaceOrAttachView(childView, parent, null);
    }

    public static void attachViewTo(View childView, View parent) {
        attachViewTo(childView, parent, null);
    }

    public static void replaceViewWithParams(final View newView, final View oldView, final ViewGroup.LayoutParams p) {
        // Replacing a view with itself does nothing; without this check, the view would be
        // detached and then removed.
        if (oldView == newView) {
            return;
        }

        // Old params are copied only when the caller passes none and the new view has none, so a
        // view with its own params keeps them.
        if (p == null && newView.getLayoutParams() == null) {
            final ViewGroup.LayoutParams lp = oldView.getLayoutParams();
            if (lp != null) {
                newView.setLayoutParams(lp);
            }
        }

        newView.setId(oldView.getId());

        // oldView must sit in a ViewGroup, otherwise the cast or indexOfChild fails.
        final ViewGroup parent = (ViewGroup) oldView.getParent();

        // newView leaves any current parent, because addView throws if it already has one; it
        // leaves before the index is read, since a sibling leaving from earlier shifts the slot.
        detachView(newView);
        final int index = parent.indexOfChild(oldView);
        parent.removeView(oldView);

        if (p == null) {
            parent.addView(newView, index);
        } else {
            parent.addView(newView, index, p);
        }
    }

    public static void replaceOrAttachView(View childView, View parent, ViewGroup.LayoutParams params) {
        // Here parent is the target view: it is replaced when it sits in a hierarchy, and used as
        // the container otherwise.
        if (parent.getParent() != null) {
            // 父节点存在就替换
            replaceViewWithParams(childView, parent, params);
        } else {
            // 父节点不存在时添加
            attachViewTo(childView, parent, params);
        }
    }

    public static void attachViewTo(View childView, View parent, ViewGroup.LayoutParams params) {
        // Returns early when the child is the group itself or already in it, so repeat calls add
        // nothing and params stay unchanged.
        if (childView == parent || childView.getParent() == parent) {
            return;
        }

        // parent must be a ViewGroup, otherwise this cast throws ClassCastException.
        final ViewGroup viewGroup = (ViewGroup) parent;

        detachView(childView);

        if (params != null) {
            childView.setLayoutParams(params);
        }

        // Without an index, addView appends the child at the end.
        viewGroup.addView(childView);
    }

    public static void detachView(View view) {
        if (view.getParent() != null) {
            final ViewGroup group = (ViewGroup) view.getParent();
            group.removeView(view);
        }
    }

}
