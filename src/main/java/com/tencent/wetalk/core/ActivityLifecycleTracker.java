/*
 * Tracks activity lifecycle for the application object. It counts started activities to tell when
 * the app moves to the foreground or background, and it keeps a weak reference to the last resumed
 * BaseActivity. It also records each created activity in the application's lists, and every
 * callback writes a debug log line.
 */
package com.tencent.wetalk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.wetalk.core.appbase.BaseActivity;

import java.lang.ref.WeakReference;

import unnamed.Logger3;

class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    final CoreApplication application;

    ActivityLifecycleTracker(CoreApplication app) {
        application = app;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logger3.debug("CoreApplication", "onActivityResumed: " + activity);
        // Only BaseActivity instances become the current activity; any other resumed activity
        // leaves the previous reference in place.
        if (activity instanceof BaseActivity) {
            CoreApplication.currentActivityRef = new WeakReference<Activity>(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logger3.debug("CoreApplication", "onActivityPaused: " + activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Logger3.debug("CoreApplication", "onActivityStarted: " + activity);
        // The check runs before the increment, so only the first start (count 0 to 1) signals
        // foreground. Example: A starts, B starts (count 2), A stops (1), B stops (0), giving one
        // foreground event and then one background event.
        if (application.activityCount == 0) {
            application.notifyEnterForeground();
        }
        application.activityCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Logger3.debug("CoreApplication", "onActivityStopped: " + activity);
        application.activityCount--;
        if (application.activityCount == 0) {
            application.notifyEnterBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger3.debug("CoreApplication", "onActivityCreated: " + activity);
        // Both a weak reference and the activity itself are stored; this class only removes from
        // the strong list, in onActivityDestroyed.
        application.activityRefs.add(new WeakReference<Activity>(activity));
        application.activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger3.debug("CoreApplication", "onActivityDestroyed: " + activity);
        application.activities.remove(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
