package unnamed;

/**
 * Page lifecycle callback with empty steps; monitors override the steps they need.
 */
public class ActivityCallbackBase implements ActivityLifecycleTracker.ActivityCallback {
    @Override
    public void onActivityCreated(String activityName) {
    }

    @Override
    public void onActivityStarted(String activityName) {
    }

    @Override
    public void onActivityResumed(String activityName) {
    }

    @Override
    public void onActivityPaused(String activityName) {
    }

    @Override
    public void onActivityStopped(String activityName) {
    }
}
