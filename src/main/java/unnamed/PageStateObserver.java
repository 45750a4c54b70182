package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Tells a subclass when the app comes to the foreground (open) or leaves it. The second flag says
 * whether the change comes from an activity being recreated. Nothing is reported before start().
 */
public abstract class PageStateObserver implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private int startedCount;

    protected PageStateObserver(Context context) {
        application = (Application) context.getApplicationContext();
    }

    public void start() {
        application.registerActivityLifecycleCallbacks(this);
    }

    protected abstract void onStateChanged(boolean open, boolean scrollIdle);

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            onStateChanged(true, activity.isChangingConfigurations());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0) {
            onStateChanged(false, activity.isChangingConfigurations());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
