/*
 * Turns each ActivityEvent into a call to one of nine hooks, each empty by default, so a subclass
 * overrides only the hooks it needs. The event supplies both the activity and its lifecycle kind.
 */
package unnamed;

import android.app.Activity;

/** Receives an activity's lifecycle events from its message bus and calls the matching hook. */
public class LifecyclePlugin implements RequestCallback {

    /**
     * Dispatches on the event's lifecycle kind, calling exactly one hook. Only ACTIVITY_RESULT
     * also passes the event's activity result, and any kind not listed is ignored.
     */
    @Override
    public void onEvent(ActivityEvent event) {
        Activity activity = event.getActivity();
        switch (event.getLifecycleEvent()) {
            case PRE_CREATE:
                onPreCreate(activity);
                break;
            case CREATE:
                onCreate(activity);
                break;
            case POST_CREATE:
                onPostCreate(activity);
                break;
            case RESUME:
                onResume(activity);
                break;
            case PAUSE:
                onPause(activity);
                break;
            case START:
                onStart(activity);
                break;
            case STOP:
                onStop(activity);
                break;
            case DESTROY:
                onDestroy(activity);
                break;
            case ACTIVITY_RESULT:
                onActivityResult(activity, event.getActivityResult());
                break;
            default:
                break;
        }
    }

    /**
     * The default hooks do nothing, so an event whose hook is not overridden has no effect.
     */
    protected void onPreCreate(Activity activity) {
    }

    protected void onCreate(Activity activity) {
    }

    protected void onPostCreate(Activity activity) {
    }

    protected void onResume(Activity activity) {
    }

    protected void onPause(Activity activity) {
    }

    protected void onStart(Activity activity) {
    }

    protected void onStop(Activity activity) {
    }

    protected void onDestroy(Activity activity) {
    }

    protected void onActivityResult(Activity activity, ContentItem activityResult) {
    }
}
