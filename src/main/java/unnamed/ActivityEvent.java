/*
 * Value object that pairs an activity with the lifecycle event it went through. The activity and
 * event are fixed at construction. The activity result and configuration are attached afterwards
 * and stay null until their setters run.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

/** A lifecycle event of an activity, with the result or configuration it carries. */
public class ActivityEvent {
    private final Activity activity;
    private final LifecycleEvent lifecycleEvent;
    /**
     * Null unless setActivityResult was called, and getActivityResult returns it as stored.
     */
    private ContentItem activityResult;
    /**
     * Stays null until setConfiguration is called.
     */
    private Configuration configuration;

    public ActivityEvent(Activity activity, LifecycleEvent lifecycleEvent) {
        this.activity = activity;
        this.lifecycleEvent = lifecycleEvent;
    }

    public Activity getActivity() {
        return activity;
    }

    public LifecycleEvent getLifecycleEvent() {
        return lifecycleEvent;
    }

    public ContentItem getActivityResult() {
        return activityResult;
    }

    public void setActivityResult(ContentItem activityResult) {
        this.activityResult = activityResult;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }
}
