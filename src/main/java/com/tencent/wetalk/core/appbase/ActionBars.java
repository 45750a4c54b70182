/*
 * Activity plugins and their factories, which PluginManager wraps. One sets a layout with an
 * action bar and a title. One reports pause and resume to StatService. One applies an orientation.
 * Each acts only within the lifecycle callbacks it overrides, and the factories at the end just
 * construct them.
 */
package com.tencent.wetalk.core.appbase;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.tencent.stat.StatService;
import com.tencent.wetalk.core.LayoutIds;
import com.tencent.wetalk.ViewIds;

public class ActionBars {
    public static class TitledActionBar extends ActivityPlugin {
        private SimpleActionBarView actionBarView;
        private CharSequence title;
        /**
         * Default layout; a constructor layoutRes of 0 keeps it, and any other value replaces it.
         */
        private int layoutRes = LayoutIds.activity_actionbar_base;

        public TitledActionBar(CharSequence title, int layoutRes) {
            this.title = title;
            if (layoutRes != 0) {
                this.layoutRes = layoutRes;
            }
        }

        @Override
        protected void onCreate(Activity owner) {
            // The owner must be a BaseActivity, since the next line casts it to set the content
            // view into content_view_stub.
            super.onCreate(owner);
            ((BaseActivity) owner).setContentViewWithId(layoutRes, ViewIds.content_view_stub);
            // The bar is made with its layout, before the host's onCreate sets its content and title.
            actionBarView = new SimpleActionBarView(owner);
            // The container is looked up by the id action_bar in the layout just set, so a custom
            // layoutRes has to provide a view with that id.
            actionBarView.attachToContainer(owner.findViewById(ViewIds.action_bar));

            // SimpleActionBarView.setTitleText ignores null, so the title stays hidden when none
            // was given.
            actionBarView.setTitleText(title);
        }

        protected SimpleActionBarView getActionBarView() {
            return actionBarView;
        }

        /**
         * Works only after onCreate, since actionBarView is null until then.
         */
        protected void setTitle(CharSequence title) {
            actionBarView.setTitleText(title);
        }
    }

    public static class StatActionBar extends ActivityPlugin {
        @Override
        protected void onPause(Activity activity) {
            super.onPause(activity);
            StatService.onPause(activity);
        }

        @Override
        protected void onResume(Activity activity) {
            super.onResume(activity);
            StatService.onResume(activity);
        }
    }

    public static class OrientationActionBar extends ActivityPlugin {
        private int orientation;

        public OrientationActionBar(int orientation) {
            this.orientation = orientation;
        }

        @Override
        protected void onPostCreate(Activity activity) {
            super.onPostCreate(activity);
            // getRequestedOrientation is UNSPECIFIED only when nothing, such as the manifest or
            // earlier code, has asked for an orientation, so an existing request wins over this
            // plugin's value.
            if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                activity.setRequestedOrientation(orientation);
            }
        }

    }

    /**
     * These factories only call the constructors; PluginManager's add methods use them.
     */
    public static OrientationActionBar orientationLock(int orientation) {
        return new OrientationActionBar(orientation);
    }

    public static StatActionBar statTracking() {
        return new StatActionBar();
    }

    public static TitledActionBar titledActionBar(CharSequence title, int layoutRes) {
        return new TitledActionBar(title, layoutRes);
    }
}
