/*
 * Registers one ActivityLifecycleCallbacks on the Application between start() and stop(), and
 * reports the watched activity's starts as visible and its stops as hidden. Events from any other
 * activity are dropped by an identity check against the context given to the constructor. A flag
 * that start() resets marks the first reported change after each start().
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Tells a subclass when the activity it was made for becomes visible or hidden, between start() and
 * stop(). The first change after start() comes with justFromOnCreate set.
 */
public abstract class VisibilityWatcher {
    private final Context context;
    /**
     * True until the first matching event after start(); start() sets it back, so a restart
     * reports justFromOnCreate again.
     */
    private boolean first = true;
    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        // Only started and stopped are forwarded; every other lifecycle hook is a no-op.
        @Override public void onActivityStarted(Activity activity) { changed(activity, true); }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { changed(activity, false); }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    };

    public VisibilityWatcher(Context context) {
        this.context = context;
    }

    public void start() {
        first = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(callbacks);
    }

    public void stop() {
        ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(callbacks);
    }

    private void changed(Activity activity, boolean visible) {
        // Identity comparison, so the context must be the very Activity instance; a watcher built
        // from an application context never reports.
        if (activity != context) {
            return;
        }
        // Read before clearing, so only the first matching call sees true: start(), then started
        // gives (true, true) and stopped gives (false, false).
        boolean justFromOnCreate = first;
        first = false;
        onVisibilityChanged(visible, justFromOnCreate);
    }

    protected abstract void onVisibilityChanged(boolean visible, boolean justFromOnCreate);
}
