package unnamed;

import android.app.Activity;

/** Receives an activity's lifecycle events from its message bus and calls the matching hook. */
public class LifecyclePlugin implements RequestCallback {

    @Override
    public void onEvent(ActivityEvent event) {
        Activity activity = event.getActivity();
        switch (event.getLifecycleEvent()) {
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
            default:
                break;
        }
    }

    protected void onCreate(Activity activity) {
    }

    protected void onPostCreate(Activity activity) {
    }

    protected void onResume(Activity activity) {
    }

    protected void onPause(Activity activity) {
    }
}
