// Stand-in for the Skeleton library: puts a placeholder layout in a view's place until hide() puts the view back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen {
    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean shimmer = true;

        Builder(View view) {
            this.view = view;
        }

        /** Whether the placeholder shines; it is shown still here. */
        public Builder shimmer(boolean shimmer) {
            // The flag is stored and never read here, whereas the Skeleton library animates a
            // shimmer over the placeholder when it is set.
            this.shimmer = shimmer;
            return this;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(view, layoutRes);
            screen.show();
            return screen;
        }
    }

    private final View view;
    private final int layoutRes;
    private View skeleton;

    ViewSkeletonScreen(View view, int layoutRes) {
        this.view = view;
        this.layoutRes = layoutRes;
    }

    void show() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null || skeleton != null) {
            return;
        }
        skeleton = LayoutInflater.from(view.getContext()).inflate(layoutRes, parent, false);
        int index = parent.indexOfChild(view);
        parent.removeViewAt(index);
        parent.addView(skeleton, index, view.getLayoutParams());
    }

    public void hide() {
        if (skeleton == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(skeleton);
            parent.removeViewAt(index);
            parent.addView(view, index, skeleton.getLayoutParams());
        }
        skeleton = null;
    }
}
