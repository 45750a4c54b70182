/*
 * Tracks activity lifecycle events for the whole app and passes them on to registered listeners.
 * Each framework callback turns the activity into a page name, its simple class name, and hands
 * that name to every ActivityCallback. A count of started activities drives the AppStateCallback
 * foreground and background reports. Listeners are copied out of their lists under a lock before
 * each dispatch. Start also records the current page, resume queues a PageIdleHandler on the
 * looper, and resume and pause add and remove a scroll listener on the window's decor view.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.ViewTreeObserver;

import com.tencent.qt.apm.strategy.ApmBetaConfig;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "_x";

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built tracker
     * to other threads.
     */
    private static volatile ActivityLifecycleTracker instance;

    /**
     * Lazily creates the one tracker; the second null check under the class lock stops two racing
     * threads from each building one.
     */
    public static ActivityLifecycleTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityLifecycleTracker.class) {
                if (instance == null) {
                    instance = new ActivityLifecycleTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Number of activities between onStart and onStop; moving from 0 to 1 means foreground and
     * from 1 to 0 means background. It is not synchronized, because the framework delivers these
     * lifecycle callbacks on the main thread.
     */
    private int startedCount = 0;
    /**
     * Both listener lists are guarded by their own monitor, and registration rejects duplicates.
     */
    private ArrayList<AppStateCallback> appStateCallbacks = new ArrayList<>();
    private ArrayList<ActivityCallback> activityCallbacks = new ArrayList<>();
    /**
     * Page name recorded by the latest onActivityStarted; it stays empty until the first start.
     */
    private String currentPage = "";

    private ActivityLifecycleTracker() {
    }

    /**
     * Copies the listeners under the lock, so a callback can register another listener during
     * dispatch without a ConcurrentModificationException and the lock is not held while calling
     * out. Returns null for an empty list, which every notify method checks.
     */
    private Object[] getStateCallbacksSnapshot() {
        synchronized (appStateCallbacks) {
            return appStateCallbacks.size() > 0 ? appStateCallbacks.toArray() : null;
        }
    }

    private Object[] getActivityCallbacksSnapshot() {
        synchronized (activityCallbacks) {
            return activityCallbacks.size() > 0 ? activityCallbacks.toArray() : null;
        }
    }

    public void registerAppStateCallback(AppStateCallback callback) {
        synchronized (appStateCallbacks) {
            // contains uses equals, so registering the same listener twice keeps one entry and it
            // is called once per event.
            if (appStateCallbacks.contains(callback)) {
                return;
            }
            appStateCallbacks.add(callback);
            log("registerAppStateCallbacks,callback=" + callback);
        }
    }

    public void registerActivityCallback(ActivityCallback callback) {
        synchronized (activityCallbacks) {
            if (activityCallbacks.contains(callback)) {
                return;
            }
            activityCallbacks.add(callback);
            log("registerActivityLifecycleCallbackInner,callback=" + callback);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Runs on every activity creation, before the listeners hear about it.
        ApmBetaConfig.getInstance().tryFetchBeat();
        notifyCreated(getActivityName(activity));
        log("onCreate == " + getActivityName(activity));
    }


    @Override
    public void onActivityStarted(Activity activity) {
        // Only a start from zero counts as coming to the foreground. For example, going from A to
        // B starts B before A stops, so the count goes 1, 2, 1 and no state change is reported.
        if (startedCount == 0) {
            log("----------  切到前台  ----------");
            notifyStateChanged(true);
        }
        startedCount++;

        // Listeners get the bare class name; only currentPage carries the entry suffix added
        // below.
        notifyStarted(getActivityName(activity));
        String pageName = getActivityName(activity);
        Intent intent = activity.getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                // With intent data carrying the query entry=chat, MainActivity is recorded as
                // MainActivity_chat; an absent or empty entry leaves the plain name.
                String componentName = uri.getQueryParameter("entry");
                if (componentName != null && !componentName.isEmpty()) {
                    pageName += "_" + componentName;
                }
                // This line logs whenever the intent has data, whether or not ApmManager.enabled
                // is set, unlike log().
                Log.i("<APM>__Activity", "componentName=" + componentName);
            }
        }
        setCurrentPage(pageName);
        log("onStart == " + getActivityName(activity));
    }


    @Override
    public void onActivityResumed(Activity activity) {

        notifyResumed(getActivityName(activity));
        // 使用空闲事件，在主线程空闲时处理该页面
        final String pageName = getActivityName(activity);
        // The handler runs once this thread's message queue goes idle, so the page work waits
        // until the resume pass has finished.
        Looper.myQueue().addIdleHandler(new PageIdleHandler(this, pageName));
        log("onResume == " + getActivityName(activity));

        // A scroll listener is added on each resume and removed on pause. The first
        // IllegalStateException turns this off for all later activities.
        if (scrollListenerEnabled) {
            try {
                // A new listener is made on each resume and kept in scrollListeners, so pause
                // removes that same instance.
                ViewTreeObserver.OnScrollChangedListener listener = new ScrollListener(this);
                activity.getWindow().getDecorView().getViewTreeObserver().addOnScrollChangedListener(listener);
                // Stored only after the add succeeded, so pause never removes a listener that was
                // not added.
                scrollListeners.put(activity, listener);
            } catch (IllegalStateException e) {
                scrollListenerEnabled = false;
            }
        }
    }


    @Override
    public void onActivityPaused(Activity activity) {
        notifyPaused(getActivityName(activity));
        // The entry leaves the map even when the window call below throws, so it cannot linger.
        ViewTreeObserver.OnScrollChangedListener listener = scrollListeners.remove(activity);
        if (listener != null) {
            try {
                activity.getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(listener);
            } catch (IllegalStateException e) {
                // The observer is no longer alive; nothing to remove.
            }
        }
        log("onPause == " + getActivityName(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        notifyStopped(getActivityName(activity));
        // Checked before the decrement: the last visible activity stopping at 1 reports
        // background, and the count then drops to 0, so the next start reports foreground again.
        if (startedCount == 1) {
            log("----------  切到后台  ----------");
            notifyStateChanged(false);
        }

        startedCount--;
        log("onStop == " + getActivityName(activity));
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        log("onDestory == " + getActivityName(activity));
    }

    /**
     * Calls each AppStateCallback on the calling thread, with true for foreground and false for
     * background.
     */
    private void notifyStateChanged(boolean isInForeground) {
        Object[] callbacks = getStateCallbacksSnapshot();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; i++) {
                ((AppStateCallback) callbacks[i]).onAppStateChanged(isInForeground);
            }
        }
    }


    /**
     * Each notify method takes a fresh snapshot and calls the listeners in registration order; an
     * exception thrown by one listener stops the rest.
     */
    private void notifyCreated(String page) {
        Object[] callbacks = getActivityCallbacksSnapshot();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; i++) {
                ((ActivityCallback) callbacks[i]).onActivityCreated(page);
            }
        }
    }

    private void notifyStarted(String page) {
        Object[] callbacks = getActivityCallbacksSnapshot();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; i++) {
                ((ActivityCallback) callbacks[i]).onActivityStarted(page);
            }
        }
    }

    private void notifyResumed(String page) {
        Object[] callbacks = getActivityCallbacksSnapshot();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; i++) {
                ((ActivityCallback) callbacks[i]).onActivityResumed(page);
            }
        }
    }

    private void notifyPaused(String page) {
        Object[] callbacks = getActivityCallbacksSnapshot();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; i++) {
                ((ActivityCallback) callbacks[i]).onActivityPaused(page);
            }
        }
    }

    private void notifyStopped(String page) {
        Object[] callbacks = getActivityCallbacksSnapshot();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; i++) {
                ((ActivityCallback) callbacks[i]).onActivityStopped(page);
            }
        }
    }

    /**
     * Uses the simple class name, so two activity classes with the same name in different packages
     * map to the same page; a null activity gives "".
     */
    private static String getActivityName(Activity activity) {
        return activity != null ? activity.getClass().getSimpleName() : "";
    }

    /**
     * Writes output only while ApmManager.enabled is set, and prefixes every message with the TAG.
     */
    private static void log(String msg) {
        if (ApmManager.enabled) {
            Log.i("<APM>__", "[" + TAG + "] -- " + msg);
        }
    }


    private void setCurrentPage(String pageName) {
        this.currentPage = pageName;
    }

    /**
     * Returns the name set by the latest onActivityStarted, which may end in an _entry suffix, or
     * "" before any start.
     */
    public String getCurrentPage() {
        return currentPage;
    }

    private boolean scrollListenerEnabled = true;

    /**
     * Scroll listeners added on resume, removed again on pause.
     */
    private final Map<Activity, ViewTreeObserver.OnScrollChangedListener> scrollListeners = new WeakHashMap<>();

    /**
     * 页面生命周期
     */
    public interface ActivityCallback {
        /**
         * 当Activity创建
         */
        void onActivityCreated(String activityName);

        /**
         * 当Activity可以用户可见
         */
        void onActivityStarted(String activityName);

        /**
         * 当Activity与用户交互
         */
        void onActivityResumed(String activityName);

        /**
         * 当Activity暂停
         */
        void onActivityPaused(String activityName);

        /**
         * 当Activity对用户不可见
         */
        void onActivityStopped(String activityName);
    }

    /**
     * Receives true when the started count leaves 0 and false when it returns to 0, on the thread
     * of the lifecycle callback.
     */
    public interface AppStateCallback {
        void onAppStateChanged(boolean isInForeground);
    }
}
