// Stand-in for the FloatWindow library: floating views over other windows (an overlay window), dragged by touch, shown only while the app has a resumed activity that the filter allows (or on the desktop when asked).
package com.yhao.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FloatWindow {
    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, Window> WINDOWS = new HashMap<>();
    private static Activity resumed;
    private static boolean tracking;

    private FloatWindow() {
    }

    /** Starts following the app's activities, so windows built later know the resumed one. */
    public static void init(Context context) {
        // Unlike the library, no overlay permission is requested or checked. Without it, the
        // platform's addView in update throws when the window first becomes visible.
        Application app = (Application) context.getApplicationContext();
        if (!tracking) {
            tracking = true;
            app.registerActivityLifecycleCallbacks(new Tracker());
        }
    }

    public static Builder with(Context context) {
        init(context);
        return new Builder((Application) context.getApplicationContext());
    }

    public static IFloatWindow get(String tag) {
        return WINDOWS.get(tag);
    }

    public static void destroy(String tag) {
        Window window = WINDOWS.remove(tag);
        if (window != null) {
            window.remove();
            if (window.listener != null) {
                window.listener.onDismiss();
            }
        }
    }

    public static final class Builder {
        private final Context context;
        private View view;
        private String tag = DEFAULT_TAG;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;
        private boolean desktopShow;
        private boolean filterShow = true;
        private Class<?>[] filter;
        private ViewStateListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        public Builder setDesktopShow(boolean show) {
            this.desktopShow = show;
            return this;
        }

        /** show: the view shows only on these activities; otherwise it shows on all but these. */
        public Builder setFilter(boolean show, Class<?>... activities) {
            this.filterShow = show;
            this.filter = activities;
            return this;
        }

        /** Adds these activities to the filter, under the mode set by setFilter(show, ...). */
        public Builder setFilter(Class<?>... activities) {
            if (filter == null) {
                filter = activities;
            } else {
                Class<?>[] all = Arrays.copyOf(filter, filter.length + activities.length);
                System.arraycopy(activities, 0, all, filter.length, activities.length);
                filter = all;
            }
            return this;
        }

        public Builder setViewStateListener(ViewStateListener listener) {
            this.listener = listener;
            return this;
        }

        public void build() {
            if (WINDOWS.containsKey(tag)) {
                throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
            }
            WINDOWS.put(tag, new Window(this));
        }
    }

    private static final class Window implements IFloatWindow {
        private final WindowManager windowManager;
        private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        private final View view;
        private final boolean desktopShow;
        private final boolean filterShow;
        private final Set<Class<?>> filter;
        final ViewStateListener listener;
        private boolean added;
        private boolean wanted;

        Window(Builder b) {
            windowManager = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
            view = b.view;
            desktopShow = b.desktopShow;
            filterShow = b.filterShow;
            filter = b.filter == null ? null : new HashSet<>(Arrays.asList(b.filter));
            listener = b.listener;
            params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.format = PixelFormat.RGBA_8888;
            params.gravity = Gravity.START | Gravity.TOP;
            params.width = b.width;
            params.height = b.height;
            params.x = b.x;
            params.y = b.y;
            view.setOnTouchListener(new Dragger());
        }

        @Override
        public void show() {
            wanted = true;
            update();
        }

        @Override
        public void hide() {
            wanted = false;
            update();
        }

        @Override
        public boolean isShowing() {
            return added;
        }

        @Override
        public View getView() {
            return view;
        }

        /** Adds or removes the view as wanted and as the resumed activity allows. */
        void update() {
            boolean allowed = resumed == null ? desktopShow
                    : filter == null || filter.contains(resumed.getClass()) == filterShow;
            boolean visible = wanted && allowed;
            if (visible && !added) {
                windowManager.addView(view, params);
                added = true;
                if (listener != null) {
                    listener.onShow();
                }
            } else if (!visible && added) {
                remove();
                if (listener != null) {
                    listener.onHide();
                }
            }
        }

        void remove() {
            if (added) {
                windowManager.removeView(view);
                added = false;
            }
        }

        /**
         * The view follows the finger directly once it has moved more than 10 pixels on either
         * axis. There is no snapping or move animation like the library's move types, so
         * onMoveAnimStart and onMoveAnimEnd are never called.
         */
        private final class Dragger implements View.OnTouchListener {
            private float downX;
            private float downY;
            private int startX;
            private int startY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = e.getRawX();
                        downY = e.getRawY();
                        startX = params.x;
                        startY = params.y;
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = e.getRawX() - downX;
                        float dy = e.getRawY() - downY;
                        if (moved || Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                            moved = true;
                            params.x = startX + (int) dx;
                            params.y = startY + (int) dy;
                            windowManager.updateViewLayout(view, params);
                            if (listener != null) {
                                listener.onPositionUpdate(params.x, params.y);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!moved) {
                            v.performClick();
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        }
    }

    private static final class Tracker implements Application.ActivityLifecycleCallbacks {
        private int started;

        @Override
        public void onActivityResumed(Activity activity) {
            resumed = activity;
            updateAll();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (resumed == activity) {
                resumed = null;
            }
            updateAll();
        }

        private void updateAll() {
            for (Window window : WINDOWS.values()) {
                window.update();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            started++;
        }

        /** The last started activity stopping sends the app to the background. */
        @Override
        public void onActivityStopped(Activity activity) {
            if (started > 0 && --started == 0) {
                for (Window window : WINDOWS.values()) {
                    if (window.listener != null) {
                        window.listener.onBackToDesktop();
                    }
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
